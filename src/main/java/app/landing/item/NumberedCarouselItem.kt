/*
 * Pairs an optional label with a list of RelatedArticle values for the numbered carousel, and
 * passes itself to LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class NumberedCarouselItem(
    val label: String?,
    val stories: List<RelatedArticle>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_numbered_carousel

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Any two numbered carousels match, even with different labels.
        return (item as? NumberedCarouselItem) != null
    }
}
