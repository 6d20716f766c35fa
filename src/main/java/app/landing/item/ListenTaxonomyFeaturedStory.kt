/*
 * Holds the featured stories for a listen taxonomy page as one row, bound whole by the view
 * holder.
 */
package app.landing.item

import com.pririfen.content.model.Story
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class ListenTaxonomyFeaturedStory(
    val stories: List<Story>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes: Int get() {
        return LayoutResources.item_listen_taxonomy_featured_story
    }

    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    /**
     * Any ListenTaxonomyFeaturedStory is the same row; stories, background and text size decide
     * whether it rebinds.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        return other is ListenTaxonomyFeaturedStory
    }
}
