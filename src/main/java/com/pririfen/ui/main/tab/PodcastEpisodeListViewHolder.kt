/*
 * Shows a podcast item's episodes in a nested list driven by one PodcastEpisodeAdapter per holder.
 * A tap on an episode's option view goes to onViewClick with the flag true, and a tap on the
 * episode itself goes to onItemChanged.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pririfen.content.model.Season
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.PodcastEpisodeListBinding
import app.landing.item.PodcastEpisodeItem
import app.landing.section.PodcastEpisodeAdapter
import app.resources.LayoutResources
import app.webview.inflateView

class PodcastEpisodeListViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = PodcastEpisodeListBinding.bind(view)

    /**
     * The adapter is built once per holder and reused on every bind, so its listener only forwards
     * to the constructor's click listener and holds no per-item state.
     */
    private val episodeAdapter = PodcastEpisodeAdapter(
        object: PodcastEpisodeAdapter.EpisodeClickListener {
            override fun onOptionClick(vOption: View, podCast: Season.EpisodeDetail) {
                itemClickListener.onViewClick(vOption, podCast, true)
            }

            override fun onEpisodeClick(podCast: Season.EpisodeDetail) {
                itemClickListener.onItemChanged(podCast)
            }
        }
    )

    override fun bind(item: PodcastEpisodeItem) {
        binding.episodeList.adapter = episodeAdapter
        // Each bind sets the adapter again and makes a new LinearLayoutManager, so the nested list
        // is always wired to this holder's adapter.
        binding.episodeList.layoutManager = LinearLayoutManager(itemView.context)

        // The text size is passed before submitList so the submitted episodes are shown with the
        // current size.
        episodeAdapter.setTextSize(getTextSize())
        episodeAdapter.submitList(item.episodes)
    }
    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_podcast_episode_list
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH = PodcastEpisodeListViewHolder(parent.inflateView(LAYOUT_ID), itemClickListener)
    }
}
