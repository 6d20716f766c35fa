/*
 * Shows a featured story followed by up to two story lists, and only on tablets. On phones, or
 * when the item has no stories, the whole row is hidden. Binding fills the large card from the
 * first story. With more than one story, the second story goes into rvCarouselSecondary through
 * primaryAdapter, and any stories from the third onward go into rvCarousel through
 * secondaryAdapter. Both adapters are rebuilt on each such bind and take the holder's current text
 * size.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemVideoDirectionCarouselWithFsContainerBinding
import app.ui.videodetails.DirectionCarouselWithFeaturedStoryItem
import app.resources.ColorIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.isTablet
import app.webview.loadImageOrPlaceholder
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible

class DirectionCarouselViewHolder(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick,
) : BaseVideoViewHolder(view, itemClickListener) {
    companion object Factory {
        val layoutRes = LayoutResources.item_video_direction_carousel_with_fs_container

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick,
        ): VideoDetailsVH = DirectionCarouselViewHolder(parent.inflateView(layoutRes), itemClickListener)
    }

    private val binding = ItemVideoDirectionCarouselWithFsContainerBinding.bind(view)

    /**
     * These first instances are never attached to a list; a bind with more than one story replaces
     * both before either is shown.
     */
    private var primaryAdapter = StoryCarouselAdapter(itemClickListener)
    private var secondaryAdapter = StoryCarouselAdapter(itemClickListener)


    override fun bindBannerItem(item: DirectionCarouselWithFeaturedStoryItem) {
        // Without stories nothing can be shown, so the whole item view is hidden.
        if (item.stories.isEmpty()) {
            itemView.isVisible = false
            return
        }

        // On phones this holder shows nothing; the else branch at the end hides the view.
        if (itemView.context.isTablet()) {
            // Set back to visible because a recycled holder may have been hidden by an earlier
            // bind whose item had no stories.
            itemView.isVisible = true
            val story = item.stories.first()
            bindStory(story)
            // The category, title, brief and time views all get the same size from getTextSize().
            super.applyTextSize(
                getTextSize(),
                binding.tvCategory,
                binding.tvTitle,
                binding.tvBrief,
                binding.timeInfo
            )
            binding.ivImage.loadImageOrPlaceholder(story.imageUrl, isBigSize = true)
            // When the image view ends up gone, the play icon is hidden too, so it is not drawn
            // over a missing image.
            if (binding.ivImage.isGone) binding.icPlay.isVisible = false


            binding.tvCategory.setDecodedText(story.category)
            binding.tvTitle.setDecodedText(story.title)
            binding.tvBrief.isVisible = !story.description.isNullOrBlank()
            binding.tvBrief.setDecodedTextVisible(story.description)
            binding.tvBrief.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    ColorIds.watch_title_color
                )
            )
            binding.timeInfo.bindInfo(
                danceAltText = story.timeDistance,
                duration = story.duration,
                tvText = story.programIcon,
                ivAuthor = story.author?.mediaImage,
                hideTimeStamp = story.fieldHideTimestamp,
            )

            if (item.stories.isNotEmpty() && item.stories.size > 1) {
                binding.rvCarouselSecondary.isVisible = true
                binding.rvCarousel.isVisible = true
                // New adapters on each bind keep stories from the holder's earlier item out of
                // both lists.
                primaryAdapter = StoryCarouselAdapter(clickListener)
                secondaryAdapter = StoryCarouselAdapter(clickListener)
                primaryAdapter.setTextSize(getTextSize())
                secondaryAdapter.setTextSize(getTextSize())
                binding.rvCarouselSecondary.adapter = primaryAdapter
                binding.rvCarousel.adapter = secondaryAdapter
                // Example: with 2 stories, stories[1] goes into the one-column rvCarouselSecondary
                // and secondaryAdapter is given no items. With 5 stories, stories[1] goes there
                // and subList(2, 5), three stories, fills the three-column rvCarousel grid.
                if (item.stories.size == 2) {
                    binding.rvCarouselSecondary.layoutManager =
                        GridLayoutManager(itemView.context, 1)
                    val secondaryListStories = listOf(item.stories[1])
                    primaryAdapter.setItems(secondaryListStories)
                } else {
                    binding.rvCarouselSecondary.layoutManager =
                        GridLayoutManager(itemView.context, 1)
                    binding.rvCarousel.layoutManager = GridLayoutManager(itemView.context, 3)
                    val secondaryListStories = listOf(item.stories[1])
                    val carouselStories = item.stories.subList(2, item.stories.size)
                    primaryAdapter.setItems(secondaryListStories)
                    secondaryAdapter.setItems(carouselStories)
                }
            } else {
                // A single story shows only the large card.
                binding.rvCarouselSecondary.isVisible = false
                binding.rvCarousel.isVisible = false
            }
        } else itemView.isVisible = false

    }

}
