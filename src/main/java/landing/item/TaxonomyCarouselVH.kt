/*
 * Hosts a carousel backed by a TaxonomyStoryAdapter made with the click listener. Unlike
 * CarouselStoryVH, the adapter is attached and the carousel is added to flContent once, in init,
 * rather than on every bind. flContent therefore holds the same carousel for the holder's whole
 * life.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.binding.FrameContainerBinding
import app.landing.TaxonomyStoryAdapter
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH

/**
 * A view holder that hosts a [HorizontalCarouselView] for taxonomy-based carousels,
 * backed by a [TaxonomyStoryAdapter].
 */
class TaxonomyCarouselVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding: FrameContainerBinding = FrameContainerBinding.bind(view)

    private val adapter: TaxonomyStoryAdapter = TaxonomyStoryAdapter(itemClickListener)

    /**
     * Frame layout params: full width, and height taken from the content.
     */
    private val carousel: HorizontalCarouselView = HorizontalCarouselView(view.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Adding once is enough because nothing here removes the carousel. Adding it again would
     * throw, since it would already have a parent.
     */
    init {
        carousel.setAdapter(adapter)
        binding.flContent.addView(carousel)
    }

    companion object factory {

        @LayoutRes
        fun getTaxonomyLayout(): Int =
            LayoutResources.item_watch_taxonomy_direction_carousel_story_container

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {

            val view = parent.inflateView(getTaxonomyLayout())

            return TaxonomyCarouselVH(view, itemClickListener)
        }
    }
}
