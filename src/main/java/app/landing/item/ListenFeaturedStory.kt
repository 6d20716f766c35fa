/*
 * Carries stories for the listen featured-story block and passes itself to LandingVH.bind when
 * bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenFeaturedStoryItem(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_listen_featured_story

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Type alone decides identity, and the stories are ignored here.
        return (item as? ListenFeaturedStoryItem) != null
    }
}
