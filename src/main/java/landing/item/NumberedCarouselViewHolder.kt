/*
 * Shows a horizontal carousel of numbered stories inside the item's container. The holder builds
 * one carousel and one adapter of its own and reuses both across binds. Each bind sets the text
 * size, moves the carousel back into the container and hands it the stories.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.binding.ItemNumberedCarouselBinding
import app.landing.WatchNumberedRelatedAdapter
import app.landing.item.WatchNumberedCarouselItem
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class NumberedCarouselViewHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = ItemNumberedCarouselBinding.bind(view)
    private val carouselAdapter = WatchNumberedRelatedAdapter(itemClickListener)
    /**
     * The carousel is created in code rather than inflated, and this one instance is put back into
     * the container on every bind.
     */
    private val carousel = HorizontalCarouselView(view.context)

    init {

        carousel.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun bind(item: WatchNumberedCarouselItem) {
        // The text size is set before the stories are bound, so the items built by bindData
        // already use it.
        carouselAdapter.setTextSize(getTextSize())
        carousel.setAdapter(carouselAdapter)
        // The carousel still has the container as its parent from the last bind. Clearing it first
        // avoids the IllegalStateException that addView throws for a view that already has a
        // parent.
        binding.container.removeAllViews()
        binding.container.addView(carousel)
        carousel.bindData(item.stories)
    }


    companion object {
        @LayoutRes
        private val layoutRes = LayoutResources.item_watch_numbered_carousel

        @LayoutRes
        fun getLayoutRes(): Int = layoutRes

        fun createViewHolder(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {

            val view = parent.inflateView(getLayoutRes())

            return NumberedCarouselViewHolder(view, itemClickListener)
        }
    }
}
