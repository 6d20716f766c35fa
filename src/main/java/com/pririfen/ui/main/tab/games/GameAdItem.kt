package com.pririfen.ui.main.tab.games

/**
 * The games ad item that follows the ad slot in the games landing list (GamesLanding.buildItems).
 */
class GameAdItem
