/*
 * Binds a FeaturedStoryItem into the secondary featured story layout: image with a play icon,
 * title, category, brief and time info. Content taps and share taps go to the OnVideoDetailClick
 * listener. The share listener is attached once, when the binding is created, and reads the story
 * field at click time, so it acts on the story from the latest bindListItem call.
 */
package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemSecondaryFeaturedBinding
import app.resources.ColorIds
import app.resources.LayoutResources
import app.ui.videodetails.FeaturedStoryItem
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.webview.setDecodedTextVisible
import com.pririfen.content.model.Story

class FeaturedStoryVH(view: View, private val itemClickListener: VideoDetailsVH.OnVideoDetailClick) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_watch_secondary_featured_story

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): FeaturedStoryVH = FeaturedStoryVH(parent.inflateView(layoutResId), itemClickListener)
    }

    /**
     * Has no value until bindListItem assigns it, so the share button must not be tapped before
     * the first bind.
     */
    private lateinit var story: Story

    private val binding = ItemSecondaryFeaturedBinding.bind(view).apply {
        ivShare.setOnClickListener {
            itemClickListener.onShare(it, story, true)
        }
    }

    override fun bindListItem(item: FeaturedStoryItem) {
        val story = item.story
        this.story = story
        binding.apply {
            applyTextSize(getTextSize(), tvTitle, tvCategory, tvBrief)

            ivImage.loadImage(story.imageUrl, true)
            overlay.visibility = View.GONE
            ivImage.visibility = View.VISIBLE
            icPlay.visibility = View.VISIBLE
            tvTitle.setDecodedText(story.title)
            // The default colour is set first and item.textColor overrides it only when non-null,
            // so a recycled row never keeps the colour of a previous item.
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, ColorIds.watch_title_color))
            item.textColor?.let {
                tvTitle.setTextColor(it)
            }
            timeInfoView.bindInfo(
                story.timeDistance,
                story.duration,
                story.programIcon,
                story.author?.name,
                story.type,
                authorImage = story.author?.mediaImage,
                hideTimestamp = story.fieldHideTimestamp
            )
            // Visibility comes from the raw description before the decoded text is set; a null,
            // empty or whitespace-only description hides the brief.
            tvBrief.visibility = if (story.description.isNullOrBlank()) View.GONE else View.VISIBLE
            tvBrief.setDecodedTextVisible(story.description)
            tvBrief.setTextColor(ContextCompat.getColor(itemView.context, ColorIds.watch_title_color))
            clContent.setOnClickListener { itemClickListener.onItemClick(story) }
            tvCategory.setDecodedText(story.category)
        }
    }
}
