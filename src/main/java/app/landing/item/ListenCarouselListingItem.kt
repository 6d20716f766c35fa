/*
 * Describes one landing row that shows a labelled carousel of stories, rendered by the view
 * holder's bind overload for this type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenCarouselListingItem(
    val label: String?,
    val stories: List<Story>,
    override val backgroundColor: Int,
    var isPopularSeries: Boolean = false,
    val highlightTextWithQuotes: Boolean = false
) : LandingItem(
    backgroundColor,
    false
) {
    override val layoutRes: Int =
        LayoutResources.item_listen_carousel_listing

    /**
     * Matching ignores label and stories, so any two carousel rows count as the same item.
     */
    override fun isSameItem(item: LandingItem) = item is ListenCarouselListingItem

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
