/*
 * Binds a normal story row. bind records the story through setStory, sizes the title, category and
 * time info, sets the flag indicator and decoded title, picks the title color, loads the image or
 * a placeholder and fills the time info view from the story's fields. The category view is hidden
 * both at construction and on every bind. The title colors captured at construction let a row
 * given a custom color return to the layout's own.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pririfen.content.mapper.setFlag
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.ItemStoryBinding
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import app.landing.item.NormalStory
import app.resources.LayoutResources

class StoryViewHolder(view: View, onItemClickListener: OnLandingItemClickListener) :
    StoryViewHolderBase(view, onItemClickListener) {

    private val binding = ItemStoryBinding.bind(view)
    /**
     * Read once from the inflated layout before any setTextColor call, so it holds the layout's
     * own colors.
     */
    private val defaultTitleColors = binding.tvTitle.textColors

    init {
        binding.tvCategory.isVisible = false
    }

    override fun bind(item: NormalStory) {
        val story = item.story
        setStory(story)

        // One text size is applied to the title, category and time info views together.
        applyTextSize(getTextSize(), binding.tvTitle, binding.tvCategory, binding.timeInfoView)
        binding.tvCategory.isVisible = false
        binding.tvIndicator.setFlag(story)
        binding.tvTitle.setDecodedText(story.title)
        // A null textColor restores the layout's title color.
        item.textColor?.let {
            binding.tvTitle.setTextColor(it)
        } ?: binding.tvTitle.setTextColor(defaultTitleColors)
        binding.ivImage.loadImageOrPlaceholder(story.imageUrl)

        // Author name and media image come through the nullable author, so a story without an
        // author sends null for both.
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
    }

    companion object {

        val LAYOUT_ID: Int = LayoutResources.item_story

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener) : LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return StoryViewHolder(view, itemClickListener)
        }
    }
}
