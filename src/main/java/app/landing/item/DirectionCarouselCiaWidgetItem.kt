/*
 * Carries related articles plus an optional selected article for the direction carousel widget,
 * and passes itself to LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.ui.main.tab.LandingVH

data class DirectionCarouselCiaWidgetItem(
    val articles: List<RelatedArticle>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    var article: RelatedArticle?
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_watch_direction_carousel_cia_widget_container

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        return (item as? DirectionCarouselCiaWidgetItem) != null
    }
}
