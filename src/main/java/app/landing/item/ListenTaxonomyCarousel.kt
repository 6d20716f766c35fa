/*
 * Wraps a list of stories as a listen taxonomy carousel row. It passes padBot = true to
 * LandingItem, and it is the only item here that sets that argument.
 */
package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenTaxonomyCarousel(
    val stories: List<Story>,
    @ColorInt override val backgroundColor: Int
) : LandingItem(backgroundColor, padBot = true) {

    @get:LayoutRes
    override val layoutRes: Int = LayoutResources.item_listen_taxonomy_carousel

    override fun onBind(viewHolder: LandingVH) {
        return viewHolder.bind(this)
    }

    /**
     * Any ListenTaxonomyCarousel matches, whatever its stories.
     */
    override fun isSameItem(item: LandingItem) = item is ListenTaxonomyCarousel
}
