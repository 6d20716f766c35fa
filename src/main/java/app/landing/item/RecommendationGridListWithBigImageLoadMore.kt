/*
 * Holds the same data as the big-image grid row but uses the load-more layout; as a separate type
 * it never matches a plain grid row in isSameItem.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

data class RecommendationGridListWithBigImageLoadMore(
    val articles: List<RelatedArticle>,
    val relatedArticle: RelatedArticle?,
    override val backgroundColor: Int
) : LandingItem(
    backgroundColor,
    true
) {
    override val layoutRes: Int =
        LayoutResources.item_discover_recommendation_grid_list_with_big_image_load_more

    override fun isSameItem(item: LandingItem) = item is RecommendationGridListWithBigImageLoadMore

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

}
