/*
 * Binds a podcast row: it loads the thumbnail, sets the decoded category, name and description in
 * the current text size, then hands the item's player to the player view.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PodcastBinding
import app.webview.loadImage
import app.webview.setDecodedText
import app.landing.item.WordPodCastItem
import app.resources.LayoutResources

class PodcastVH(itemView: View) : LandingVH(itemView) {

    private val binding = PodcastBinding.bind(itemView)

    override fun bind(item: WordPodCastItem) {
        with(binding) {
            applyTextSize(getTextSize(), tvCategory, tvAudioTitle, tvDescription)
            ivThumbnail.loadImage(item.thumbnailUrl)
            tvCategory.setDecodedText(item.category)
            tvAudioTitle.setDecodedText(item.name)
            tvDescription.setDecodedText(item.description)
            // Without a playerDelegate the player view is given null, so no player from an earlier
            // item stays attached to it.
            playerView.player = item.playerDelegate?.player
        }
    }

    companion object {
        val LAYOUT_ID = LayoutResources.word_item_details_podcast

        /**
         * The listener is not passed on, so podcast rows report no taps to it.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return PodcastVH(view)
        }
    }
}
