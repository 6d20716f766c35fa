/*
 * Binds one game entry of the games landing list: the factory inflates the row with the shared
 * listener, and each bind loads the image with Glide, fills the texts and sends taps to one of two
 * callbacks.
 */
package com.pririfen.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.binding.GameLandingBinding
import app.resources.LayoutResources

class GameViewHolder(
    private val view: View,
    private val itemClickListener: GamesLandingVH.GameLandingListener
) : GamesLandingVH(view) {
    private val binding = GameLandingBinding.bind(view)

    override fun onLandingBound(item: GameLandingItem) {
        // Runs the base class's bind first, then fills this row's views.
        super.onLandingBound(item)
        val landing = item.gameLanding
        with(binding) {
            Glide.with(view.context).load(landing.gameImage?.mediaImage).into(image)
            title.text = landing.gameTitle
            subtitle.text = landing.gameAbstract
            ctaText.text = landing.gameCta?.text
            // Both listeners are set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one; the button reports an archive click and the rest of
            // the row a landing click.
            ctaButton.setOnClickListener { itemClickListener.onArchiveClick(item.gameLanding) }
            root.setOnClickListener { itemClickListener.onLandingClick(item.gameLanding) }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: GamesLandingVH.GameLandingListener
        ): GamesLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_game_landing, parent, false)
            return GameViewHolder(view, itemClickListener)
        }
    }
}
