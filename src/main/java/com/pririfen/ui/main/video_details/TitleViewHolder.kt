/*
 * Binds an episode's title row: the decoded title at the current text size and a follow button
 * labelled by the item's following state. A tap on the title container calls the listener's
 * onMoreClick. This holder sets no click handler on the follow button.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.binding.ItemEpisodeDetailsTitleBinding
import app.resources.LayoutResources
import app.resources.StringResources
import app.ui.videodetails.EpisodeDetailsTitleItem
import app.webview.inflateView
import app.webview.setDecodedText

class TitleViewHolder(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    companion object {
        @LayoutRes
        val layoutRes: Int = LayoutResources.item_episode_details_title
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): TitleViewHolder {
            return TitleViewHolder(
                view = parent.inflateView(layoutRes),
                itemClickListener = itemClickListener
            )
        }

    }

    private val binding = ItemEpisodeDetailsTitleBinding.bind(view)

    init {
        // Holds no item, so the click carries no data and works even before any bind.
        binding.titleContainer.setOnClickListener { onTitleClicked(itemClickListener, it) }
    }

    override fun bindGridItem(item: EpisodeDetailsTitleItem) {
        applyTextSize(getTextSize(), binding.tvTitle)
        binding.tvTitle.setDecodedText(item.title)
        // isFollowing true shows the following label, and false shows the follow label.
        binding.btFollow.setText(if (item.isFollowing) StringResources.following else StringResources.follow)
    }

    private fun onTitleClicked(
        listener: VideoDetailsVH.OnVideoDetailClick, view: View
    ) {
        listener.onMoreClick()
    }
}
