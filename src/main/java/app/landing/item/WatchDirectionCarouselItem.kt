/*
 * Describes a carousel landing row of stories whose flags choose whether dividers, categories,
 * time info and the label show.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val showCategory: Boolean = true,
    val showTimeInfo: Boolean = true,
    val showLabel: Boolean = true,
    val label: String?,
    val benched: Boolean = false,
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_watch_landing_direction_carousel_story_container
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Only the type is checked, so any two carousel rows count as the same item regardless of
     * their stories or flags.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is WatchDirectionCarouselItem
    }
}
