/*
 * Renders one featured story card in a landing list. bind first hands the story to the base class
 * through setStory, then sets text size, margins, title color, time info, play icon and image from
 * the item. A click on the options view reports the story to onViewClick with true; clicks on the
 * card, image and content container report it to onItemChanged. Every click handler reads the
 * story back through getStory, so clicks do nothing until bind has run once. The title's starting
 * colors are kept so a recycled holder can drop an earlier tint.
 */
package com.pririfen.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pririfen.content.mapper.setFlag
import com.pririfen.content.model.LandingType
import app.binding.FeaturedStoryBinding
import app.landing.item.FeaturedStoryItem
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.LayoutResources
import app.webview.getColorCompat
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import app.webview.setMargins2
import app.webview.updateVisibility

class FeaturedStoryViewHolder(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryViewHolderBase(view, itemClickListener) {

    private val binding = FeaturedStoryBinding.bind(view)
    /**
     * Read before any setTextColor call, so it holds the layout's own color state list; bind falls
     * back to it when the item carries no textColor.
     */
    private val defaultTitleColors = binding.tvTitle.textColors

    init {
        binding.options.setOnClickListener(::onPlayClick)
        // Starts hidden; bind later decides through updateVisibility whether it shows.
        binding.icPlay.visibility = View.GONE
        // Replaces the item click listener set in StoryViewHolderBase, because a subclass init
        // block runs after the base init; both report the story to onItemChanged.
        itemView.setOnClickListener(::onItemClick)
        binding.ivImage.setOnClickListener(::onImageClick)
        binding.clContentContainer.setOnClickListener(::onCategoryClick)
    }

    private fun onPlayClick(v: View) {
        getStory()?.let { itemClickListener.onViewClick(v, it, true) }
    }

    private fun onItemClick(v: View) {
        getStory()?.let(itemClickListener::onItemChanged)
    }

    private fun onImageClick(v: View) {
        getStory()?.let(itemClickListener::onItemChanged)
    }

    private fun onCategoryClick(v: View) {
        getStory()?.let(itemClickListener::onItemChanged)
    }

    override fun getImageViews(): List<View> {
        return listOf(binding.ivImage)
    }

    override fun bind(item: FeaturedStoryItem) {
        val story = item.story
        // Must come before anything else: it stores the story the click handlers read, and it runs
        // the base updateViews.
        setStory(story)

        applyTextSize(
            getTextSize(),
            binding.tvCategory,
            binding.tvTitle,
            binding.timeInfo
        )
        // The category view is hidden on every bind, even though its text size is set just above.
        binding.tvCategory.visibility = View.GONE
        binding.tvIndicator.setFlag(story)

        // On phones, margins are set only when no label is shown: top dp_30, bottom
        // landing_item_space. With the label shown, this branch leaves the margins as they are. On
        // tablets the top margin is always 0.
        if (!binding.root.context.isTablet()) {
            if (!item.isLabelDisplay) {
                binding.itemFeaturedStory.setMargins2(
                    0,
                    itemView.context.resources.getDimensionPixelOffset(
                        DimenIds.dp_30
                    ),
                    0,
                    itemView.context.resources.getDimensionPixelOffset(
                        DimenIds.landing_item_space
                    ),
                )
            }
        } else {
            binding.itemFeaturedStory.setMargins2(
                0,
                0,
                0,
                itemView.context.resources.getDimensionPixelOffset(
                    DimenIds.landing_item_space
                )
            )
        }
        // Made visible again on each bind, so a recycled holder never keeps an earlier hidden
        // state.
        binding.tvTitle.visibility = View.VISIBLE
        binding.timeInfo.visibility = View.VISIBLE
        binding.tvTitle.setDecodedText(story.title)

        // A null color restores the layout's title color. 0 would be fully transparent as an ARGB
        // value, so it is replaced by the black_white resource color.
        item.textColor?.let { textColor ->
            if (textColor == 0) {
                binding.tvTitle.setTextColor(
                    itemView.context.getColorCompat(
                        ColorIds.black_white
                    )
                )
            } else {
                binding.tvTitle.setTextColor(textColor)
            }
        } ?: binding.tvTitle.setTextColor(defaultTitleColors)
        binding.timeInfo.bindInfo(
            dateRange = story.timeDistance,
            duration = story.duration,
            programIconUrl = story.programIcon,
            author = story.author?.name,
            type = story.type,
            releaseDate = story.releaseDate,
            imageUrl = story.author?.mediaImage,
            fieldHideTimestamp = story.fieldHideTimestamp
        )

        // Visibility depends on whether the image is showing, the story's video and its type; the
        // rule itself lives in updateVisibility.
        binding.icPlay.updateVisibility(
            binding.ivImage.visibility == View.VISIBLE,
            story.video,
            story.type
        )
        // The second argument is true only for the WATCH landing type.
        binding.ivImage.loadImageOrPlaceholder(
            story.imageUrl,
            item.landingType == LandingType.WATCH,
        )
    }

    companion object {
        val LAYOUT_ID = LayoutResources.item_featured_story

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            // attachToRoot is false because the RecyclerView attaches the holder's view itself.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return FeaturedStoryViewHolder(view, itemClickListener)
        }
    }
}
