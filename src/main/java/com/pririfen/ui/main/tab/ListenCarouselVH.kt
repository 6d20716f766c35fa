/*
 * Shows a horizontal carousel of stories inside a landing-list item. The carousel view and its
 * ListenCarouselAdapter are created once per holder and reused on each bind. bind updates the
 * adapter's text size and play-icon flag, attaches the adapter, puts the carousel into the
 * container and then passes the stories to it.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.binding.ListenCarouselBinding
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.webview.inflateView
import app.landing.item.ListenCarouselListingItem
import app.landing.section.ListenCarouselAdapter
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView

class ListenCarouselVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : LandingVH(view) {

    private val binding = ListenCarouselBinding.bind(view)
    private val carousel = HorizontalCarouselView(view.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
    }

    private val adapter = ListenCarouselAdapter(itemClickListener)

    override fun bind(item: ListenCarouselListingItem) = with(binding) {
        adapter.setTextSize(getTextSize())
        adapter.hidePlayIcon = item.isPopularSeries
        carousel.setAdapter(adapter)
        // A view can have only one parent, and the carousel may still be attached from an earlier
        // bind, so it is removed before it is added again; otherwise addView throws.
        container.removeAllViews()
        container.addView(carousel)
        carousel.bindData(item.stories)
    }

    companion object {
        @get:LayoutRes
        val LAYOUT_ID = LayoutResources.item_listen_carousel_listing

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenCarouselVH(view, itemClickListener)
        }
    }
}
