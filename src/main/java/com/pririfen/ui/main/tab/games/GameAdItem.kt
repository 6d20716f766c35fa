package com.pririfen.ui.main.tab.games

import com.pririfen.settings.model.TextSize

/**
 * The games ad item that follows the ad slot in the games landing list (GamesLanding.buildItems).
 */
class GameAdItem : LandingItem {
    override val spanSize: Int get() = 2
    override fun viewType() = 2
    override fun id(): String? = null
    override fun bind(holder: GamesLandingVH, textSize: TextSize?) {}
    override fun isSameItem(other: LandingItem) = other is GameAdItem
}
