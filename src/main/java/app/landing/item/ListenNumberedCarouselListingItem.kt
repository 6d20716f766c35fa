/*
 * Landing entry for a labelled carousel of stories, shown with the
 * item_watch_program_carousel_listing layout and bound through the holder's overload for this
 * type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenNumberedCarouselListingItem(
    val label: String?,
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_watch_program_carousel_listing

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Matches any instance of the same type.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is ListenNumberedCarouselListingItem
    }
}
