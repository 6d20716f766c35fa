/*
 * Wraps a GameLanding as a list item of span 1, keyed by its game details uuid.
 */
package com.pririfen.ui.main.tab.games

import com.pririfen.settings.model.TextSize

/**
 * One game in the games landing list (GamesLanding.buildItems).
 */
data class GameLandingItem(val gameLanding: GameLanding) : LandingItem {
    override val spanSize: Int get() = 1
    override fun viewType() = 1
    override fun id(): String? = gameLanding.gameDetailsUuid
    override fun bind(holder: GamesLandingVH, textSize: TextSize?) = holder.onLandingBound(this)
    /**
     * Games whose uuids are both null also count as the same item.
     */
    override fun isSameItem(other: LandingItem) = other is GameLandingItem && other.id() == id()

    val title: String?
        get() = gameLanding.gameTitle
}
