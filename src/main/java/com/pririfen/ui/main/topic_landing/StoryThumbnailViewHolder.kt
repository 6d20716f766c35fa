/*
 * Binds a thumbnail story row. bindSectionItem applies the text size to the title and category,
 * then passes the story to the base class for click routing and time info. After that it fills the
 * flag indicator, the decoded title, the image and the divider. The category text is always hidden
 * in this layout.
 */
package com.pririfen.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ItemThumbnailStoryCommonBinding
import app.resources.LayoutResources
import app.topic.TopicLandingStoryItem
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.mapper.setFlag

/**
 * ViewHolder for sections of type Thumbnail
 */
class StoryThumbnailViewHolder(view: View, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener)
    : BaseStoryViewHolder(view, itemClickListener) {

    companion object {
        val layoutRes: Int = LayoutResources.item_thumbnail_story_common

        fun getLayoutId() = layoutRes
        fun create(parent: ViewGroup, itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener): TopicLandingVH {
            val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            return StoryThumbnailViewHolder(view, itemClickListener)
        }
    }

    val binding = ItemThumbnailStoryCommonBinding.bind(view)

    override fun getImageViews(): List<View> = listOf(binding.image)

    override fun bindSectionItem(item: TopicLandingStoryItem) {
        binding.apply {
            applyTextSize(getTextSize(), titleText, categoryText)
            val story = item.story
            // Must run on every bind, because the click handlers read the story stored here;
            // skipping it would send clicks for the previous item.
            super.bindStory(story)
            indicatorText?.setFlag(story)
            titleText.setDecodedText(story.title)
            categoryText.isVisible = false
            image.loadImage(story.imageUrl)
            // The item's hasDivider decides whether this row draws its separator.
            divider.isVisible = item.hasDivider
        }
    }

}
