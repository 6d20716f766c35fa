package com.pririfen.ui.main.tab.games

import com.pririfen.settings.model.TextSize

/**
 * A row of the games landing list (GamesLandingAdapter): its view type (a key of
 * GamesLandingVH.CREATORS), its width in the two grid columns, and how it binds its holder.
 */
interface LandingItem {
    val spanSize: Int

    fun viewType(): Int

    fun id(): String?

    fun bind(holder: GamesLandingVH, textSize: TextSize?)

    fun isSameItem(other: LandingItem): Boolean = this == other
}
