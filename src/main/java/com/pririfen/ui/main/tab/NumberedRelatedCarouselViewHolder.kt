/*
 * Shows a labelled horizontal carousel of numbered stories in the landing list. Each holder builds
 * one NumberedRelatedAdapter and one HorizontalCarouselView at construction. bind sets the label,
 * passes the text size to the adapter, swaps that carousel into the layout's container and hands
 * it the item's stories. The same adapter and carousel serve every bind, so only their data and
 * text size change.
 */
package com.pririfen.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.landing.section.NumberedRelatedAdapter
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener
import app.binding.CarouselBinding
import app.webview.inflateView
import app.webview.setDecodedText
import app.landing.item.NumberedCarouselItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView

class NumberedRelatedCarouselViewHolder(
    private var view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private var itemClickListenerRef = itemClickListener
    private val binding = CarouselBinding.bind(view)
    private val adapter = NumberedRelatedAdapter(itemClickListenerRef)
    /**
     * Built in code with full width and wrap-content height, so its height follows its content.
     */
    private val recyclerView = HorizontalCarouselView(view.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: NumberedCarouselItem) {
        applyTextSize(getTextSize(), binding.tvLabel)
        binding.tvLabel.setDecodedText(item.label)
        adapter.setTextSize(getTextSize())

        recyclerView.setAdapter(adapter)
        // Clearing the container first leaves exactly one carousel in it; addView throws if the
        // view still has a parent, and this call detaches it.
        binding.container.removeAllViews()
        binding.container.addView(recyclerView)

        recyclerView.bindData(item.stories)
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_numbered_carousel
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return NumberedRelatedCarouselViewHolder(view, itemClickListener)
        }
    }
}
