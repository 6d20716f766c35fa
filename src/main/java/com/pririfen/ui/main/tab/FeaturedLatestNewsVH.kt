/*
 * Renders a featured latest-news block from one list of stories: the first story fills the large
 * card, the second goes to a one-row vertical list and the rest go to a grid. bind fills the card
 * views directly, then builds a new StoryAdapter and layout manager for each nested RecyclerView
 * on every call. Taps from the card or from either nested list go to the shared
 * OnLandingItemClickListener: plain taps as onItemChanged, and play or menu taps as onViewClick
 * with true.
 */
package com.pririfen.ui.main.tab

import app.adapters.StoryAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThumbnailStoryBinding
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.webview.isTablet
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible
import app.landing.item.LatestNewsFeaturedStory
import app.resources.LayoutResources

class FeaturedLatestNewsVH(view: View, private val itemClickListener: OnLandingItemClickListener) :
    StoryViewHolderBase(view, itemClickListener) {

    private val binding: ThumbnailStoryBinding = ThumbnailStoryBinding.bind(view)
    /**
     * Only the main card image is returned here; images inside the nested lists are not part of
     * this list.
     */
    override fun getImageViews() = listOf(binding.ivImage)

    /**
     * Needs at least two stories, because data[1] is read without a check. With exactly two,
     * subList(2, 2) is empty and the grid gets no items. With five, index 0 is the card, index 1
     * the top list and indices 2 to 4 the three grid cells.
     */
    override fun bind(item: LatestNewsFeaturedStory) {
        val data = item.stories
        val flagStory = data[0]
        with(binding) {
            // The visibility check below runs right after this call, so it sees whatever state
            // loadImage leaves the image view in.
            ivImage.loadImage(flagStory.imageUrl)
            // No image shown, so the play icon has nothing to sit on
            if (ivImage.visibility == View.GONE) {
                icPlay.visibility = View.GONE
            } else {
                icPlay.visibility = View.VISIBLE
            }
            tvTitle.setDecodedText(flagStory.title)
            tvCategory.setDecodedTextVisible(flagStory.category)

            timeInfo.bindInfo(
                timeDistance = flagStory.timeDistance,
                duration = flagStory.duration,
                programIcon = flagStory.programIcon,
                author = flagStory.author?.name,
                storyType = flagStory.type,
                releaseDate = flagStory.releaseDate,
                episodeMediaImageStatus = flagStory.author?.mediaImage,
                hideTimestamp = flagStory.fieldHideTimestamp,
            )

            // clContent is nullable in the binding, so the card tap is wired only when that view
            // exists; the options button is always wired.
            clContent?.setOnClickListener { onStoryClick(flagStory, it) }
            options.setOnClickListener { onStoryMenuClick(flagStory, it) }

            // The second story goes to the top list, the rest to the thumbnail grid
            val topItems = mutableListOf<Story>()
            val thumbnailItems = mutableListOf<Story>()
            topItems.add(data[1])
            thumbnailItems.addAll(data.subList(2, data.size))

            val lmTop = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // Tablets get three grid columns and other devices one, so three thumbnails fill a
            // single row on a tablet.
            val lmThumbnail = GridLayoutManager(
                itemView.context,
                if (itemView.context.isTablet()) 3 else 1
            )
            // A new adapter is attached on every bind, which replaces whatever a recycled holder
            // showed before. Both nested lists map taps and play taps the same way as the main
            // card.
            val topAdapter = StoryAdapter(object : StoryAdapter.OnItemClickListener {
                override fun onItemClick(item: Story) {
                    itemClickListener.onItemChanged(item)
                }

                override fun onPlayClick(view: View, item: Story) {
                    itemClickListener.onViewClick(view, item, true)
                }
            })
            topList.adapter = topAdapter
            topList.layoutManager = lmTop
            topAdapter.setTextSize(getTextSize())
            topAdapter.setItems(topItems)

            val thumbnailAdapter = StoryAdapter(object : StoryAdapter.OnItemClickListener {
                override fun onItemClick(item: Story) {
                    itemClickListener.onItemChanged(item)
                }

                override fun onPlayClick(view: View, item: Story) {
                    itemClickListener.onViewClick(view, item, true)
                }
            })
            thumbnailList.adapter = thumbnailAdapter
            thumbnailList.layoutManager = lmThumbnail
            thumbnailAdapter.setTextSize(getTextSize())
            thumbnailAdapter.setItems(thumbnailItems)
        }
    }

    private fun onStoryClick(story:Story, view: View) {
        itemClickListener.onItemChanged(story)
    }

    private fun onStoryMenuClick(story:Story, view: View) {
        itemClickListener.onViewClick(view, story, true)
    }

    companion object {
        @get:LayoutRes
        val LAYOUT_ID = LayoutResources.item_featured_latest_news

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return FeaturedLatestNewsVH(view, itemClickListener)
        }
    }
}
