/*
 * Landing entry for a numbered carousel of related articles, dispatched through onBind to the
 * holder's bind overload for this type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class DiscoverNumberedCarouselItem(
    val componentId: String,
    val articles: List<RelatedArticle>,
    var scrollingPosition: Int,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_discover_numbered_carousel

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any other instance counts as the same item, whatever its componentId, articles or
     * scrollingPosition.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is DiscoverNumberedCarouselItem
    }
}
