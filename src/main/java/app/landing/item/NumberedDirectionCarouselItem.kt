/*
 * Holds stories and three display switches for the numbered direction carousel, and passes itself
 * to LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class NumberedDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val showCategory: Boolean,
    val showTimeInfo: Boolean
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_watch_numbered_direction_carousel_story_container

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Identity is by type only, so differing flags or stories still match.
        return (item as? NumberedDirectionCarouselItem) != null
    }
}
