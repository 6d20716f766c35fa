package com.pririfen.ui.main.tab.games

/**
 * The ad slot at the top of the games landing list (GamesLanding.buildItems).
 */
class AdsLandingItem
