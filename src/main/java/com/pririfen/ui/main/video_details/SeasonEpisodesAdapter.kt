/*
 * Lists a season's episodes, diffing updates with Season.EpisodeDetail.DIFF_UTIL and binding each
 * row with the adapter's current text size. Every row shares the one click listener given to the
 * adapter. A row click and a play-button click both send the bound episode, through different
 * listener calls.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.EpisodeBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.Season
import com.pririfen.settings.model.TextSize

class SeasonEpisodesAdapter(
    private val clickListener: VideoDetailsVH.OnVideoDetailClick
) : BaseListAdapter<Season.EpisodeDetail, SeasonEpisodesAdapter.EpisodeViewHolder>(Season.EpisodeDetail.DIFF_UTIL) {

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val item = getItem(position)
        // Text size is read at bind time, so rows bound after a size change pick up the new size.
        holder.bindEpisode(item, getTextSize())
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EpisodeViewHolder.create(parent, clickListener)

    class EpisodeViewHolder(
        view: View,
        itemClickListener: VideoDetailsVH.OnVideoDetailClick
    ) : BaseViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): EpisodeViewHolder {
                return EpisodeViewHolder(
                    view = parent.inflateView(LayoutResources.item_episode_program_playlist),
                    itemClickListener = itemClickListener
                )
            }
        }

        private val binding = EpisodeBinding.bind(view)

        // Set by bindEpisode. Until then both click handlers do nothing.
        private var episode: Season.EpisodeDetail? = null

        init {
            itemView.setOnClickListener { onItemClicked(this, itemClickListener, it) }
            binding.playButton.setOnClickListener { onPlayClicked(this, itemClickListener, it) }
        }

        fun bindEpisode(episodeDetails: Season.EpisodeDetail, textSize: TextSize) {
            episode = episodeDetails

            applyTextSize(textSize, binding.tvName, binding.tvTitle, binding.timeInfoView)

            with(binding) {
                // programme may be null, and the value is passed on as is to setDecodedText.
                tvName.setDecodedText(episodeDetails.programme?.name)
                tvTitle.setDecodedText(episodeDetails.title)
                ivImage.loadImage(episodeDetails.imageUrl, true)
                // The icon and the now-playing group are opposites, so exactly one of them shows,
                // chosen by isVideoPlaying.
                ivIcon.isVisible = !episodeDetails.isVideoPlaying
                gNowPlaying.isVisible = episodeDetails.isVideoPlaying
                timeInfoView.bindInfo(episodeDetails.timeDistance, episodeDetails.duration, DrawableIds.ic_watch)
            }
        }

        private fun onItemClicked(
            holder: EpisodeViewHolder, listener: VideoDetailsVH.OnVideoDetailClick, view: View
        ) {
            holder.episode?.apply {
                listener.onItemClick(this)
            }
        }

        private fun onPlayClicked(
            holder: EpisodeViewHolder, listener: VideoDetailsVH.OnVideoDetailClick, view: View
        ) {
            holder.episode?.apply {
                // The play button passes its own view, the episode and true, rather than calling
                // onItemClick as the row does.
                listener.onShare(view, this, true)
            }
        }
    }
}
