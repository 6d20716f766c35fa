/*
 * Represents a numbered carousel of related articles on a watch landing, drawn as one entry.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchNumberedCarouselItem(
    val stories: List<RelatedArticle>,
    override val backgroundColor: Int
): LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_watch_numbered_carousel

    override fun isSameItem(item: LandingItem): Boolean {
        // Every WatchNumberedCarouselItem counts as the same item, whatever its articles.
        return item is WatchNumberedCarouselItem
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
