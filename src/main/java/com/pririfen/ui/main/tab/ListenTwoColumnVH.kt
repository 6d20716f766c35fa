/*
 * Binds a two-column listen listing item into a list row. It passes the story to the base holder,
 * applies the current text size to the title and subtitle, toggles the divider, loads the story
 * image and sets the decoded title. The companion inflates the layout and wraps it, and
 * getImageViews hands the single content image to the base class.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import app.binding.ListenListingBinding
import app.webview.inflateView
import app.webview.loadImage
import app.webview.setDecodedText
import app.landing.item.ListenContentListing2Column
import app.resources.LayoutResources

class ListenTwoColumnVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
): StoryViewHolderBase(view, itemClickListener) {
    private val binding = ListenListingBinding.bind(view)

    override fun bind(item: ListenContentListing2Column) {
        val story = item.story
        setStory(story)

        with(binding) {
            super.applyTextSize(getTextSize(), tvTitle, tvSubtitle)
            // isGone removes the divider from layout instead of leaving empty space where it was.
            divider.isGone = !item.showDivider
            ivContent.loadImage(story.imageUrl)
            tvTitle.setDecodedText(story.title)
        }
    }

    override fun getImageViews(): List<ImageView> {
        return listOf(binding.ivContent)
    }

    companion object {
        internal val LAYOUT_ID = LayoutResources.item_listen_content_listing_2_column

        val layoutId: Int
            get() = LAYOUT_ID

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = parent.inflateView(layoutId)
            return ListenTwoColumnVH(view, itemClickListener)
        }
    }
}
