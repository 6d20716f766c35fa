package com.pririfen.ui.main.tab.games

import com.pririfen.settings.model.TextSize

/**
 * The ad slot at the top of the games landing list (GamesLanding.buildItems).
 */
class AdsLandingItem : LandingItem {
    override val spanSize: Int get() = 2
    override fun viewType() = 3
    override fun id(): String? = null
    override fun bind(holder: GamesLandingVH, textSize: TextSize?) = holder.onItemBound(this)
    override fun isSameItem(other: LandingItem) = other is AdsLandingItem
}
