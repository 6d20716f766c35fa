/*
 * Shows a podcast episode listing header made of an optional label and a season name. Tapping the
 * season sends a `SeasonClickEvent` to the listener's `onItemChanged`, carrying the tapped view
 * and the bound item's component. The click handler is set once in init and reads `currentItem`,
 * so it always acts on the latest bind. A tap before any bind does nothing.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import app.binding.SeasonLabelBinding
import app.landing.item.PodcastEpisodeListingHeaderItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.inflateView
import app.webview.setDecodedText
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class PodcastEpisodeHeaderViewHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    LandingVH(view) {

    private var currentItem: PodcastEpisodeListingHeaderItem? = null
    private val binding = SeasonLabelBinding.bind(view)
    private val clickListener = itemClickListener

    init {
        binding.tvSeason.setOnClickListener { view ->
            currentItem?.let {
                clickListener.onItemChanged(SeasonClickEvent(view, it.component))
            }
        }
    }

    override fun bind(item: PodcastEpisodeListingHeaderItem) {
        currentItem = item
        applyTextSize(getTextSize(), binding.tvLabel, binding.tvSeason)
        // Only visibility follows `labelDisplay`; the label text below is set in both cases.
        binding.tvLabel.visibility = if (item.component.labelDisplay) View.VISIBLE else View.GONE
        // A null or empty label falls back to the `latest_episodes` string.
        val label = item.component.label.takeIf { !it.isNullOrEmpty() }
            ?: itemView.context.getString(StringResources.latest_episodes)
        binding.tvLabel.setDecodedText(label)
        binding.tvSeason.setDecodedText(item.seasonFullName)
    }

    /**
     * As a data class, two events are equal when both the view and the component are equal.
     */
    data class SeasonClickEvent(
        val view: View,
        val component: ProgramPlaylistComponent,
    )

    companion object {
        private val layoutId = LayoutResources.item_podcast_episode_listing_header

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {

            // The view type passed here is the layout id itself.
            val view = parent.inflateView(getViewType())
            return PodcastEpisodeHeaderViewHolder(view, itemClickListener)
        }

        fun getViewType(): Int {
            return layoutId
        }
    }
}
