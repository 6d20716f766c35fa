/*
 * Landing carousel of related articles with an optional label and text color, bound through the
 * view holder's bind.
 */
package app.landing.item

import com.pririfen.content.model.RelatedArticle
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

/**
 * Unlike the other items here, it passes true as LandingItem's second argument.
 */
data class RelatedArticleCarousel(
    val label: String?,
    val articles: List<RelatedArticle>,
    override val backgroundColor: Int,
    val textColor: Int? = null
) : LandingItem(backgroundColor, true) {
    override val layoutRes: Int
        get() = LayoutResources.item_related_article_list

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any RelatedArticleCarousel matches, whatever its articles.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is RelatedArticleCarousel
    }
}
