/*
 * Shows one season of a programme playlist: a title, the season name and a nested list of its
 * episodes fed to a SeasonEpisodesAdapter. The nested list's layout manager and adapter are set
 * once when the holder is created. Each bind only swaps the texts, the text size and the submitted
 * episode list.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgramPlaylistBinding
import app.resources.LayoutResources
import app.ui.videodetails.EpisodeSeasonItem
import app.webview.inflateView
import app.webview.isTablet
import com.pririfen.content.model.EpisodeProgramPlaylistComponent

class ProgramPlaylistViewHolder(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {

    companion object {
        @LayoutRes
        val layoutRes: Int = LayoutResources.item_watch_program_playlist
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): ProgramPlaylistViewHolder {
            return ProgramPlaylistViewHolder(
                view = parent.inflateView(layoutRes),
                itemClickListener = itemClickListener
            )
        }
    }

    private val binding = ProgramPlaylistBinding.bind(view)

    private var item: EpisodeSeasonItem? = null
    /**
     * One adapter per holder, reused across binds. Episode clicks go straight to the same listener
     * this holder receives.
     */
    private val episodeAdapter = SeasonEpisodesAdapter(itemClickListener)

    init {
        binding.seasonView.setOnClickListener { onSeasonClicked(this, itemClickListener, it) }
        // Chosen once per holder: two columns on tablets, a single column elsewhere.
        binding.episodesList.layoutManager =
            if (itemView.context.isTablet()) {
                GridLayoutManager(itemView.context, 2)
            } else {
                LinearLayoutManager(view.context)
            }

        binding.episodesList.adapter = episodeAdapter
        // Lets the outer list do the scrolling, so the episodes move with the page instead of
        // scrolling on their own.
        binding.episodesList.isNestedScrollingEnabled = false
    }

    override fun bindSlotItem(item: EpisodeSeasonItem) {
        this.item = item

        applyTextSize(getTextSize(), binding.titleView, binding.seasonView)

        binding.titleView.text = item.title
        binding.seasonView.text = item.season.seasonFullName

        // The size reaches the adapter before the new list does, so rows bound from that list
        // start with the current size.
        episodeAdapter.setTextSize(getTextSize())
        episodeAdapter.submitList(item.season.episodes)
    }

    private fun onSeasonClicked(
        holder: ProgramPlaylistViewHolder,
        listener: VideoDetailsVH.OnVideoDetailClick,
        view: View
    ) {
        holder.item?.apply {
            // Sends the clicked season view along with the component. Ignored when nothing has
            // been bound yet.
            listener.onItemClick(SeasonInfoData(view, component))
        }
    }

    data class SeasonInfoData(val view: View, val component: EpisodeProgramPlaylistComponent)
}
