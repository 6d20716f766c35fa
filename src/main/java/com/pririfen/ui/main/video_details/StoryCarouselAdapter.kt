/*
 * A list adapter of Story items, each shown by a CarouselStoryViewHolder, with Story.DIFF_UTIL
 * deciding which rows changed. On bind, the adapter passes each story with its current text size.
 * The holder first stores the story through bindStory, which drives the clicks and the play and
 * duration views. It then fills the binding through the companion bindStoryContent, which needs no
 * holder instance. Every holder shares the one click listener given to the adapter.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import app.binding.ItemWatchFeatureDirectionCarouselBinding
import app.navigation.BaseListAdapter
import app.navigation.BaseViewHolder
import app.textsize.TextSizeHelper
import app.resources.DrawableIds
import app.resources.LayoutResources
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import com.pririfen.content.model.Story
import com.pririfen.settings.model.TextSize

class StoryCarouselAdapter(private val clickListener: VideoDetailsVH.OnVideoDetailClick) :
    BaseListAdapter<Story, StoryCarouselAdapter.CarouselStoryViewHolder>(Story.DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselStoryViewHolder {
        return CarouselStoryViewHolder.create(parent, clickListener)
    }

    override fun onBindViewHolder(holder: CarouselStoryViewHolder, position: Int) {
        val story = getItem(position)
        // The text size is read at bind time, so a size change only shows on rows that are bound
        // again.
        holder.bind(story, getTextSize())
    }

    class CarouselStoryViewHolder(view: View, itemClickListener: VideoDetailsVH.OnVideoDetailClick) :
        BaseVideoViewHolder(view,itemClickListener) {

        private val binding = ItemWatchFeatureDirectionCarouselBinding.bind(view)

        init {
            // The options tap shares with true as the third onShare argument.
            binding.options.setOnClickListener { onMoreClicked(itemClickListener, it) }
            // This runs after the base class init, so on a view that already has a click listener
            // this one replaces it.
            view.setOnClickListener { onItemClicked(itemClickListener, it) }
        }

        private fun onMoreClicked(itemClickListener: VideoDetailsVH.OnVideoDetailClick, view: View) {
            story?.let { itemClickListener.onShare(view, it, true) }
        }

        private fun onItemClicked(itemClickListener: VideoDetailsVH.OnVideoDetailClick, view: View) {
            story?.let { itemClickListener.onItemClick(it) }
        }

        fun bind(story: Story,size: TextSize?) {
            // bindStory comes first so the stored story, which the click handlers read, matches
            // the shown content.
            bindStory(story)
            bindStoryContent(binding,story.imageUrl, story.category, story.title, story.timeDistance,story.duration,size)
        }

        companion object {
            val layoutId get() = LayoutResources.item_watch_feature_direction_carousel

            /**
             * Kept in the companion so any ItemWatchFeatureDirectionCarouselBinding can be filled without a holder
             * instance; every value may be null and is passed straight to the views.
             */
            fun bindStoryContent(binding: ItemWatchFeatureDirectionCarouselBinding, imageUrl:String?, category:String?, title:String?, timeDistance:String?,duration: String?,size: TextSize?) {

                TextSizeHelper.applyTextSize(
                    size,
                    binding.category,
                    binding.title,
                    binding.timeInfo
                )

                // The image is loaded with rounded corners.
                binding.image.loadImage(imageUrl, roundImageCorners = true)
                binding.category.text = category
                binding.title.setDecodedText(title)
                // The time row shows the publish distance, the watch icon and the duration
                // together.
                binding.timeInfo.bindInfo(
                    publishTime = timeDistance,
                    iconRes = DrawableIds.ic_watch,
                    duration = duration
                )

            }

            fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): CarouselStoryViewHolder {
                // The view is inflated from item_watch_feature_direction_carousel and wrapped in a
                // holder that gets the adapter's click listener.
                val view = parent.inflateView(layoutId)
                return CarouselStoryViewHolder(view, itemClickListener)
            }

        }

    }
}
