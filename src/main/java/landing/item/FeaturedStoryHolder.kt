/*
 * Provides the plain featured story row. The Factory inflates the layout unattached and wraps it.
 * The holder only tells the base class which view holds the image.
 */
package landing.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FeaturedStoryBinding
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH
import com.pririfen.ui.main.tab.LandingVH.OnLandingItemClickListener

class FeaturedStoryHolder(view: View, itemClickListener: OnLandingItemClickListener) :
    BaseStoryVH(view, itemClickListener) {
    private val binding = FeaturedStoryBinding.bind(view)

    /**
     * The image container is the single view reported to the base class.
     */
    override fun getImageViews(): List<View?>? =
        listOf(binding.imageContainer)

    companion object Factory {
        val layoutId = LayoutResources.item_watch_featured_story

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return FeaturedStoryHolder(view, itemClickListener)
        }
    }
}
