package com.pririfen.ui.main

import app.resources.DrawableIds
import app.resources.StringResources

/**
 * The bottom tabs of the main screen, in tab order; a page's ordinal is its tab position.
 */
enum class Page(val iconRes: Int, val title: Int) {
    HOME(DrawableIds.ic_home_selector, StringResources.home),
    SEITHI_PLUS(DrawableIds.ic_seithi_plus__selector, StringResources.seithi_plus),
    WATCH(DrawableIds.ic_watch_selector, StringResources.watch),
    GAMES(DrawableIds.ic_games_selector, StringResources.games_menu),
    MENU(DrawableIds.ic_menu_selector, StringResources.menu)
}
