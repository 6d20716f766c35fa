/*
 * Represents the top featured story of a watch landing, matched by story id and compared for
 * content by component or media id.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchPrimaryFeaturedStory(
    val componentId: String,
    val story: Story,
    val landingType: LandingType,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_watch_featured_top_story

    /**
     * Starts as story.id but is a var, so it can be reassigned apart from story.
     */
    override var storyId: String? = story.id

    override fun isSameItem(item: LandingItem): Boolean {
        return item is WatchPrimaryFeaturedStory && story.id == item.story.id
    }

    override fun isContentSame(newItem: LandingItem): Boolean {
        return if (newItem is WatchPrimaryFeaturedStory) {
            // Two stories without video have equal null media ids, so this returns true.
            componentId == newItem.componentId || newItem.story.video?.mediaId == story.video?.mediaId
        } else false
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
