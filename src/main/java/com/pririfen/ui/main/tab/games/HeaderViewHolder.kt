/*
 * Supplies a static header row for the games landing list: the factory only inflates the header
 * layout, and the holder adds no binding of its own.
 */
package com.pririfen.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.LayoutResources

internal class HeaderViewHolder(
    private val view: View
) : GamesLandingVH(view) {

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: GamesLandingVH.GameLandingListener
        ): GamesLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_games_landing_header, parent, false)
            return HeaderViewHolder(view)
        }
    }
}
