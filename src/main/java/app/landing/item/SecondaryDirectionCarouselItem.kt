/*
 * Landing carousel of stories with an optional label and display flags, laid out with
 * item_landing_direction_carousel_story_container and bound through the view holder's bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

/**
 * Label, category and time info show by default and benched defaults to false; itemId is not
 * overridden here.
 */
data class SecondaryDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val showCategory: Boolean = true,
    val showTimeInfo: Boolean = true,
    val showLabel: Boolean = true,
    val landingType: LandingType,
    val label: String?,
    val benched: Boolean = false
) : LandingItem(backgroundColor) {
    override val layoutRes: Int
        get() = LayoutResources.item_landing_direction_carousel_story_container

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any SecondaryDirectionCarouselItem matches, whatever its stories or label.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is SecondaryDirectionCarouselItem
    }
}
