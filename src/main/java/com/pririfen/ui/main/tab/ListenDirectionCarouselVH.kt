/*
 * Fills a content frame with a horizontal carousel of the item's stories. Each bind reapplies text
 * size and adapter, re-adds the carousel to the frame, toggles the divider from the item's
 * showDivider flag, and finally binds the stories.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.ContentFrameBinding
import app.webview.inflateView
import app.landing.item.SecondaryListenDirectionCarouselItem
import app.landing.section.ListenDirectionAdapter
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView

internal class ListenDirectionCarouselVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : HorizontalSectionViewHolder(view, itemClickListener) {

    private val binding = ContentFrameBinding.bind(view)

    private val carousel = HorizontalCarouselView(view.context)
    private val adapter = ListenDirectionAdapter(itemClickListener)

    init {
        // The carousel is created in code, so it needs layout params. These fill the frame's width
        // and wrap its content height.
        carousel.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: SecondaryListenDirectionCarouselItem) {
        adapter.setTextSize(getTextSize())
        carousel.setAdapter(adapter)
        // The carousel may still be in the frame from an earlier bind. Adding a view that already
        // has a parent throws IllegalStateException, so the frame is emptied first.
        binding.content.removeAllViews()
        binding.content.addView(carousel)
        binding.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        carousel.bindData(item.stories)
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_listen_direction_carousel_story_container

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenDirectionCarouselVH(view, itemClickListener)
        }
    }
}
