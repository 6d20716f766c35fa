/*
 * Shows a horizontal carousel of numbered stories. The holder builds one carousel view and one
 * adapter when it is created and reuses them. Each bind pushes the current text size into the
 * adapter and attaches the adapter. It then moves the carousel into the content frame and hands it
 * the item's stories.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.FeatureCarouselBinding
import app.landing.WatchNumberedAdapter
import app.landing.item.NumberedDirectionCarouselItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class NumberedDirectionCarouselHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    BaseStoryVH(view, itemClickListener) {
    private val binding = FeatureCarouselBinding.bind(view)

    private val adapter = WatchNumberedAdapter(itemClickListener)
    private val recyclerView = HorizontalCarouselView(view.context)

    init {
        // The carousel fills the frame's width and wraps its own height.
        recyclerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun bind(item: NumberedDirectionCarouselItem) {
        // The text size is set before any data is bound, so rows created by this bind already use
        // it.
        adapter.setTextSize(getTextSize())
        recyclerView.setAdapter(adapter)

        // A view can have only one parent. On a recycled holder the carousel is already a child of
        // this frame, so the frame is cleared before re-adding. If contentFrame is null, neither
        // call runs, but the data is still bound.
        binding.contentFrame?.removeAllViews()
        binding.contentFrame?.addView(recyclerView)
        recyclerView.bindData(item.stories)
    }

    companion object Factory {
        val LAYOUT_ID = LayoutResources.item_watch_numbered_direction_carousel_story_container

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return NumberedDirectionCarouselHolder(view, itemClickListener)
        }
    }
}
