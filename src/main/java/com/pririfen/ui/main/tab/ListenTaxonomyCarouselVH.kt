/*
 * Shows a capped number of a ListenTaxonomyCarousel's stories in a horizontal carousel placed in a
 * content frame. The cap depends on whether the device is a tablet and on the orientation at
 * construction time. When the capped list is empty, the carousel is removed from the frame and
 * nothing is bound.
 */
package com.pririfen.ui.main.tab

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.DividerContentBinding
import app.webview.inflateView
import app.webview.isTablet
import app.landing.item.ListenTaxonomyCarousel
import app.resources.LayoutResources
import app.landing.section.ListenTaxonomyAdapter
import app.ui.HorizontalCarouselView

class ListenTaxonomyCarouselVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = DividerContentBinding.bind(view)
    /**
     * Read once when the holder is created. A later orientation change is seen only by holders
     * created after it.
     */
    private val orientation = itemView.context.resources.configuration.orientation
    private val adapter = ListenTaxonomyAdapter(itemClickListener)
    private val carousel = HorizontalCarouselView(view.context)

    init {
        carousel.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        carousel.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun bind(item: ListenTaxonomyCarousel) {
        adapter.setTextSize(getTextSize())
        carousel.setAdapter(adapter)
        // Emptied before adding, because re-adding a view that still has a parent throws.
        binding.content.removeAllViews()
        binding.content.addView(carousel)
        // Tablets show more stories than phones, and more in landscape than in portrait
        if (itemView.context.isTablet()) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Tablet portrait shows at most 3 stories: 7 stories show the first 3, and 2
                // stories show both.
                val parsedList = item.stories.take(3)
                if (parsedList.isNotEmpty()) {
                    carousel.bindData(parsedList)
                } else {
                    // No stories means no carousel, which leaves the frame empty.
                    binding.content.removeAllViews()
                }
            } else {
                // Tablet landscape shows at most 5 stories.
                val parsedList2 = item.stories.take(5)
                if (parsedList2.isNotEmpty()) {
                    carousel.bindData(parsedList2)
                } else {
                    binding.content.removeAllViews()
                }
            }
        } else {
            // Phones show a single story.
            val parsedList3 = item.stories.take(1)
            if (parsedList3.isNotEmpty()) {
                carousel.bindData(parsedList3)
            } else {
                binding.content.removeAllViews()
            }
        }
    }

    companion object {
        val LAYOUT_ID: Int = LayoutResources.item_listen_taxonomy_carousel

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return ListenTaxonomyCarouselVH(view, itemClickListener)
        }
    }
}
