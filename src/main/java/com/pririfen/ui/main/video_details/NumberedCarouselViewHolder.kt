/*
 * Shows an item's stories in a horizontal numbered carousel. The adapter and the carousel view are
 * built once per holder. Each bind refreshes the text size, attaches the adapter, moves the
 * carousel into the container and then hands it the stories.
 */
package com.pririfen.ui.main.video_details

import adapters.NumberedCarouselAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.ItemNumberedCarouselBinding
import app.ui.videodetails.WatchNumberedCarouselItem
import app.resources.LayoutResources
import app.webview.inflateView
import app.ui.HorizontalCarouselView

class NumberedCarouselViewHolder(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick,
) : VideoDetailsVH(view) {
    companion object Factory {
        val layoutRes = LayoutResources.item_watch_numbered_carousel

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick,
        ) = NumberedCarouselViewHolder(parent.inflateView(layoutRes), itemClickListener)
    }

    private val binding = ItemNumberedCarouselBinding.bind(view)
    private val adapter = NumberedCarouselAdapter(itemClickListener)
    private val carousel =
        HorizontalCarouselView(view.context).apply {
            // FrameLayout params for the container: full width, with height fitting the content.
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
        }

    override fun bindSummaryItem(item: WatchNumberedCarouselItem) {
        adapter.setTextSize(getTextSize())
        carousel.setAdapter(adapter)
        // Emptying the container first lets the same carousel be added again on a rebind without
        // it already having a parent.
        binding.container.removeAllViews()
        binding.container.addView(carousel)
        carousel.bindData(item.stories)
    }
}
