/*
 * Describes a landing row with an optional label over a list of related articles, passing true as
 * the second LandingItem argument.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

data class WatchRelatedArticleList(
    val label: String?,
    val articles: List<RelatedArticle>,
    override val backgroundColor: Int
) : LandingItem(
    backgroundColor,
    true
) {
    override val layoutRes: Int =
        LayoutResources.item_watch_related_article_list

    /**
     * Matches on type alone.
     */
    override fun isSameItem(item: LandingItem) = item is WatchRelatedArticleList

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
