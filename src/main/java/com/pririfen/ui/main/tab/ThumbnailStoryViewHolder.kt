/*
 * Binds a thumbnail story row with a play overlay. bind registers the story through setStory, sets
 * the title text and color, the flag and the image, then lets loadThumbnail set the play icon from
 * the image view's visibility, the story's video and its type. On tablets it also shows or hides
 * the overlay divider by item index; elsewhere the divider keeps its current state. The image view
 * is the one view reported for tracking.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pririfen.content.mapper.setFlag
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.VideoItemBinding5
import app.binding.VideoOverlayBinding
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.loadThumbnail
import app.webview.setDecodedText
import app.landing.item.ThumbnailStory
import app.resources.LayoutResources

class ThumbnailStoryViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
): StoryViewHolderBase(view, itemClickListener) {

    private val binding = VideoItemBinding5.bind(view)
    /**
     * Read before any bind changes the color, so a null textColor restores the layout's title
     * colors.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    /**
     * Bound on the same root view as binding, to reach the overlay's divider.
     */
    private val videoBinding=VideoOverlayBinding.bind(view)
    init {
        binding.tvCategory.isVisible = false
    }

    override fun bind(item: ThumbnailStory) {
        val story = item.story
        setStory(story)

        applyTextSize(getTextSize(), binding.tvTitle, binding.timeInfoView)
        binding.tvTitle.setDecodedText(story.title)
        item.textColor?.let {
            binding.tvTitle.setTextColor(it)
        } ?: binding.tvTitle.setTextColor(defaultTitleColors)
        binding.tvIndicator.setFlag(story)
        binding.ivImage.loadImageOrPlaceholder(story.imageUrl)
        // Reads ivImage visibility after loadImageOrPlaceholder has run, so the play icon sees the
        // visibility as that call left it.
        binding.icPlay.loadThumbnail(binding.ivImage.isVisible, story.video, story.type)

        binding.timeInfoView.bindInfo(
            timeDistance = story.timeDistance,
            duration = story.duration,
            programIcon = story.programIcon,
            timeMillis = story.releaseDate,
            fieldHideTimestamp=story.fieldHideTimestamp
        )
        binding.timeInfoView.bindInfo(
            timeDistance = story.timeDistance,
            duration = story.duration,
            programIcon = story.programIcon,
            subCategoryName = story.author?.name,
            contentType = story.type,
            timeMillis = story.releaseDate,
            mediaImage =story.author?.mediaImage,

            fieldHideTimestamp=story.fieldHideTimestamp
        )
        // On tablets the first three items hide the overlay's divider
        if(binding.root.context.isTablet()) {
            // Index 1, 2 or 3 hides the divider; index 0, or any index of 4 or more, shows it.
            if (item.index in 1 until 4) {
                videoBinding.divider.isVisible = false
            } else {
                videoBinding.divider.isVisible = true
            }
        }
    }

    override fun getViewsToTrack(): List<View> {
        return listOf(binding.ivImage)
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_thumbnail_story

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener) : LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ThumbnailStoryViewHolder(view, itemClickListener)
        }
    }
}
