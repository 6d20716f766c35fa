package com.pririfen.ui.main.tab.games

/**
 * The game whose instructions are shown; the constant name is also the preference key that
 * GamesRepository keeps for it.
 */
enum class InstructionFor {
    WORD_SEARCH_GAME,
    SUDOKU_GAME,
    WORD_FLOWER_GAME,
    OTHER
}
