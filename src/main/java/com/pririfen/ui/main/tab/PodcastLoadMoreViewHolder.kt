/*
 * Shows a load-more control for a podcast season that is either a progress bar or a button. A
 * press emits LoadMoreEpisodeEvent with the season and component of the last bound item.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pririfen.content.model.Component
import com.pririfen.content.model.Season
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.PodcastLoadMoreButtonBinding
import app.landing.item.PodcastLoadMoreEpisodeButtonItem
import app.resources.LayoutResources
import app.webview.inflateView

class PodcastLoadMoreViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = PodcastLoadMoreButtonBinding.bind(view)

    init {
        // The listener reads loadMoreItem when tapped, so a tap before the first bind sends
        // nothing.
        binding.btLoadMore.setOnClickListener {
            loadMoreItem?.let { itemClickListener.onItemChanged(
                LoadMoreEpisodeEvent(it.selectedSeason, it.component)
            ) }
        }
    }

    private var loadMoreItem: PodcastLoadMoreEpisodeButtonItem? = null

    override fun bind(item: PodcastLoadMoreEpisodeButtonItem) {
        loadMoreItem = item
        // The whole row is hidden when the season has no next page, whatever the loading state.
        binding.root.isVisible = item.selectedSeason.isNextPageAvailable
        // Exactly one of spinner and button is visible: isLoading true shows the spinner and hides
        // the button, and false does the reverse.
        binding.pbLoading.isVisible = item.isLoading
        binding.btLoadMore.isVisible = item.isLoading.not()
    }

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_podcast_load_more_episode_button
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH = PodcastLoadMoreViewHolder(parent.inflateView(LAYOUT_ID), itemClickListener)
    }

    data class LoadMoreEpisodeEvent(val season: Season, val component: Component)
}
