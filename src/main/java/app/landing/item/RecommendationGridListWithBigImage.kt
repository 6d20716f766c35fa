/*
 * Describes a landing row for a grid of related articles plus an optional separate article,
 * passing true as the second LandingItem argument.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

data class RecommendationGridListWithBigImage(
    val articles: List<RelatedArticle>,
    val relatedArticle: RelatedArticle?,
    override val backgroundColor: Int
) : LandingItem(
    backgroundColor,
    true
) {
    override val layoutRes: Int =
        LayoutResources.item_discover_recommendation_grid_list_with_big_image

    /**
     * Matching checks the type only; articles and relatedArticle are ignored.
     */
    override fun isSameItem(item: LandingItem) = item is RecommendationGridListWithBigImage

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

}
