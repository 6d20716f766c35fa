/*
 * Describes a landing-list row showing a carousel of related podcast articles, with a flag for
 * drawing a divider; onBind hands the item to LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenPopularPodcastsCarouselItem(
    val stories: List<RelatedArticle>,
    override val backgroundColor: Int,
    val showDivider: Boolean
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_listen_popular_podcasts_carousel_story_container
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Any other ListenPopularPodcastsCarouselItem counts as the same item; its stories and
        // divider flag are not compared.
        return item is ListenPopularPodcastsCarouselItem
    }
}
