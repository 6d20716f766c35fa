/*
 * Describes a landing carousel of stories with a featured story; layoutRes names
 * item_watch_direction_carousel_with_fs_container and onBind hands the item to the view holder's
 * bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class DirectionCarouselItemWithFeaturedStory(
    val componentId: String,
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val showCategory: Boolean = true,
    val showTimeInfo: Boolean = true,
    val landingType: LandingType
) : LandingItem(backgroundColor) {
    override val layoutRes: Int
        get() = LayoutResources.item_watch_direction_carousel_with_fs_container

    // Id of the first story, taken once when the item is created
    override val itemId: String? = stories.firstOrNull()?.id

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any other item of this type counts as the same one, whatever its stories, even though itemId
     * follows the first story.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is DirectionCarouselItemWithFeaturedStory
    }
}
