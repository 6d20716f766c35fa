/*
 * Represents the latest news featured block, a list of stories drawn as one entry.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class LatestNewsFeaturedStory(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_featured_latest_news

    override fun isSameItem(item: LandingItem): Boolean {
        // Any two instances count as the same item, whatever their stories.
        return item is LatestNewsFeaturedStory
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
