package com.pririfen.ui.main.tab.games

/**
 * The kind of a game; GameResponse matches the served `game_type` to a constant name ignoring case.
 */
enum class GameType {
    SUDOKU,
    WORDSEARCH,
    WORDFLOWER
}
