/*
 * Binds a podcast entry to its row: a thumbnail image, three decoded text fields and a player
 * view, with the text size applied before any text is set. The companion's layoutId and create
 * give the adapter this row's view type key and the factory that inflates it.
 */
package com.pririfen.ui.main.details.poem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PodcastBinding
import app.resources.LayoutResources
import app.webview.loadImage
import app.webview.setDecodedText

class PodcastViewHolder(itemView: View) : WordPoemDetailsVH(itemView) {

    private val binding = PodcastBinding.bind(itemView)

    /**
     * The thumbnail is the only image view this row reports.
     */
    override fun getImageViews(): List<View> {
        return listOf(binding.ivThumbnail)
    }

    override fun bindItem(item: WordPoemItem.WordPodCastItem) {
        applyTextSize(getTextSize(), binding.tvCategory, binding.tvAudioTitle, binding.tvDescription)
        binding.ivThumbnail.loadImage(item.thumbnailUrl)
        binding.tvCategory.setDecodedText(item.title)
        binding.tvAudioTitle.setDecodedText(item.name)
        binding.tvDescription.setDecodedText(item.description)
        // A null playerDelegate sets the player to null, so a recycled row does not keep the
        // previous item's player attached.
        binding.playerView.player = item.playerDelegate?.player
    }

    companion object {
        val layoutId = LayoutResources.word_item_details_podcast

        fun create(parent: ViewGroup, itemClickListener: PoemDetailsAdapter.ItemClickListener): WordPoemDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return PodcastViewHolder(view)
        }
    }
}
