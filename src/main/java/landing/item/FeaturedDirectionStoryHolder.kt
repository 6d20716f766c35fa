/*
 * Provides the list row for a featured direction story. The Factory inflates the row layout and
 * wraps it in this holder. The holder hands its container view to the base class as the single
 * entry of getImageViews. The holder also builds story adapters, a direction carousel adapter and
 * a carousel view, all sharing the same click listener.
 */
package landing.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.FeaturedDirectionStoryBinding
import app.landing.DirectionCarouselAdapter
import app.landing.FeatureStoryAdapter
import app.resources.LayoutResources
import app.ui.HorizontalCarouselView
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class FeaturedDirectionStoryHolder(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : BaseStoryVH(view, itemClickListener) {
    private val binding = FeaturedDirectionStoryBinding.bind(view)

    private var firstAdapter =
        FeatureStoryAdapter(itemClickListener)

    private var secondAdapter =
        FeatureStoryAdapter(itemClickListener)

    private val adapter = DirectionCarouselAdapter(itemClickListener)
    private val recyclerView = HorizontalCarouselView(view.context)

    init {
        // Width fills the parent and height follows the carousel's content. FrameLayout params
        // suit a FrameLayout host.
        recyclerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * A one-element list holding only the container, which may be null if the binding leaves it
     * unset.
     */
    override fun getImageViews(): List<View?>? =
        listOf(binding.container)

    companion object Factory {
        val layoutId = LayoutResources.item_watch_featured_direction_story

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener,
        ): LandingVH {
            // Passing the parent with attachToRoot false resolves the XML layout params against
            // the list while leaving attachment to the RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return FeaturedDirectionStoryHolder(view, itemClickListener)
        }
    }
}
