/*
 * Gives the games grid a base holder with bind hooks for each item kind. CREATORS maps view types
 * 1, 2 and 3 to the factories for the game, header and ad holders, and the listener carries game
 * and archive clicks.
 */
package com.pririfen.ui.main.tab.games

import android.view.View
import android.view.ViewGroup
import app.navigation.BaseViewHolder

abstract class GamesLandingVH(view: View) : BaseViewHolder(view) {

    open fun onLandingBound(item: GameLandingItem) {}

    open fun onItemBound(item: AdsLandingItem) {}


    companion object {
        val CREATORS = mapOf<Int, (parent: ViewGroup, listener: GameLandingListener) -> GamesLandingVH>(
            1 to GameViewHolder::create,
            2 to HeaderViewHolder::create,
            3 to AdsViewHolder::create
        )
    }

    interface GameLandingListener {
        fun onLandingClick(data: GameLanding)
        fun onArchiveClick(data: GameLanding)
    }
}
