/*
 * Represents a featured block of several stories on a home landing, keyed throughout by the first
 * story in the list.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class HomeFeaturedStory(
    val componentId: String,
    val stories: List<Story>,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val numberOfThumbnailStories: Int? = null,
    val landingType: LandingType
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_home_featured_story

    /**
     * Null when stories is empty.
     */
    override var storyId: String? = stories.firstOrNull()?.id

    /** The id of the component the stories come from. */
    val contentId: String get() = componentId

    override fun isSameItem(item: LandingItem): Boolean {
        // Two empty lists give null == null, so they count as the same item.
        return item is HomeFeaturedStory && stories.firstOrNull()?.id == item.stories.firstOrNull()?.id
    }

    override fun isContentSame(newItem: LandingItem): Boolean {
        return if (newItem is HomeFeaturedStory) {
            // True when the first stories share a media id or an id; first stories without video
            // both yield null media ids and match.
            newItem.stories.firstOrNull()?.video?.mediaId == stories.firstOrNull()?.video?.mediaId || newItem.stories.firstOrNull()?.id == stories.firstOrNull()?.id
        } else false
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
