/*
 * Describes a landing row showing a carousel of related articles, always passing true as the
 * second LandingItem argument.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

data class RecommendationCarouselList(val articles: List<RelatedArticle>, override val backgroundColor: Int) :
    LandingItem(
        backgroundColor,
        true
    ) {
    override val layoutRes: Int =
        LayoutResources.item_discover_recommendation_carousel_list

    /**
     * Any two such rows match, whatever articles they hold.
     */
    override fun isSameItem(item: LandingItem) = item is RecommendationCarouselList

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
