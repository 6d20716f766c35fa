/*
 * Renders the row under a season's episodes that asks for further pages, switching between a
 * button and a progress bar. Clicks are reported as a SeasonMoreData built from the bound item.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.binding.ItemWatchProgramPlaylistMoreButtonBinding
import app.resources.LayoutResources
import app.ui.videodetails.EpisodeSeasonMoreButtonItem
import app.webview.inflateView
import com.pririfen.content.model.EpisodeProgramPlaylistComponent
import com.pririfen.content.model.Season

class MoreButtonViewHolder(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    companion object {
        @LayoutRes
        val layoutRes: Int = LayoutResources.item_watch_program_playlist_more_button
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): MoreButtonViewHolder {
            return MoreButtonViewHolder(
                view = parent.inflateView(layoutRes),
                itemClickListener = itemClickListener
            )
        }
    }

    private val binding = ItemWatchProgramPlaylistMoreButtonBinding.bind(view)

    private var item: EpisodeSeasonMoreButtonItem? = null

    init {
        binding.btExpand.setOnClickListener { onMoreClicked(this, itemClickListener, it) }
    }

    override fun bindTileItem(item: EpisodeSeasonMoreButtonItem) {
        this.item = item

        with(binding) {
            // The button needs a next page and no load in progress. For example,
            // isNextPageAvailable true with isLoading true hides it and leaves only the spinner.
            btExpand.isVisible = (item.season.isNextPageAvailable && !item.isLoading)
            progressBar.isVisible = item.isLoading
        }
    }

    private fun onMoreClicked(
        holder: MoreButtonViewHolder,
        listener: VideoDetailsVH.OnVideoDetailClick,
        view: View
    ) {
        // Before any bind the item is null and the click is ignored.
        holder.item?.apply {
            listener.onItemClick(SeasonMoreData(component, season))
        }
    }

    /**
     * Payload sent through the generic onItemClick, pairing the playlist component with the season
     * whose next page is wanted.
     */
    data class SeasonMoreData(val component: EpisodeProgramPlaylistComponent, val season: Season)
}
