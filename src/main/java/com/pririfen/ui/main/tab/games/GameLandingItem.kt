package com.pririfen.ui.main.tab.games

/**
 * One game in the games landing list (GamesLanding.buildItems).
 */
data class GameLandingItem(val gameLanding: GameLanding) {
    val title: String?
        get() = gameLanding.gameTitle
}
