/*
 * Renders a subscription block for audio or video hits: a header, a summary line and a
 * horizontally scrolling list of the hits. init sets up the RecyclerView once per holder with a
 * horizontal layout manager, an adapter fed by the listener, spacing after the last item and
 * snapping. bindTitle chooses the header and divider from whether any hit is audio. It then builds
 * the summary from the longest title, date and time found across the hits and gives the whole list
 * to the adapter.
 */
package com.pririfen.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SubscriptionAudioBinding
import app.feed.AudioItem
import app.feed.FeedListener
import app.feed.MediaHitAdapter
import app.resources.DimenIds
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.resources.StringResources
import app.webview.CenterSnapHelper
import app.webview.getDimensionSize
import app.webview.inflateView
import com.pririfen.content.model.StoryType
import com.pririfen.util.addLastItemSpacing

class SubscriptionAudioViewHolder(
    view : View,
    itemClickListener: FeedListener,
) : HitViewHolder(view){

    companion object {
        fun create(viewGroup: ViewGroup, itemClickListener: FeedListener): HitViewHolder {
            return SubscriptionAudioViewHolder(
                viewGroup.inflateView(getLayoutId()),
                itemClickListener
            )
        }

        private val LAYOUT_AUDIO = LayoutResources.item_subscription_audio
        fun getLayoutId() = LAYOUT_AUDIO
        val layoutRes get() = getLayoutId()
    }

    private val binding = SubscriptionAudioBinding.bind(view)
    private val itemLayout = binding.vItemLayout
    /**
     * One adapter per holder, kept across binds; each bind replaces its contents through
     * submitList.
     */
    private val mediaAdapter = MediaHitAdapter(itemClickListener)

    init {
        binding.rvMedia.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvMedia.adapter = mediaAdapter
        // The extra space after the last item equals the screen margin dimension.
        binding.rvMedia.addLastItemSpacing(binding.root.context.getDimensionSize(DimenIds.screen_margin), true)

        CenterSnapHelper().attachToRecyclerView(binding.rvMedia)
    }

    override fun bindTitle(item: AudioItem) {
        super.applyTextSize(getTextSize(), binding.tvHeader)

        val hits  = item.hits
        // A single AUDIO hit marks the whole block as a podcast; an empty list gives false and so
        // the video header.
        val isPodCast = hits.any { it.storyType == StoryType.AUDIO }

        val header = if (isPodCast) {
            itemView.context.getString(StringResources.subscription_podcast_header)
        } else {
            itemView.context.getString(StringResources.subscription_video_header)
        }

        binding.tvHeader.text = header

        // Each field is picked on its own, so title, date and time may come from different hits.
        // For titles "Ab" and "Abcd" the result is "Abcd", and ties keep the first. Null values
        // are dropped, and if all are null or hits is empty the result is null.
        val title = hits.mapNotNull { it.title }.maxByOrNull { it.length }
        val date  = hits.mapNotNull { it.date  }.maxByOrNull { it.length }
        val time  = hits.mapNotNull { it.time  }.maxByOrNull { it.length }

        super.applyTextSize(getTextSize(), itemLayout.title, itemLayout.timeInfo)
        itemLayout.title.text = title
        itemLayout.timeInfo.bindInfo(date, time, DrawableIds.ic_watch)

        mediaAdapter.setTextSize(getTextSize())
        mediaAdapter.submitList(hits)

        // The divider shows only for podcast blocks; GONE also removes its space for video blocks.
        binding.vDivider.visibility = if (isPodCast) View.VISIBLE else View.GONE
    }
}

/** The hit's story type, under the name the header check reads. */
private val search.HitModels.Hit.storyType get() = type
