/*
 * Landing entry for a carousel of stories with a scroll-direction flag and an optional divider
 * (off by default), bound through the holder's overload for this type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class SecondaryListenDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val verticalScrollFlag: Boolean,
    val showDivider: Boolean = false
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_listen_direction_carousel_story_container

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * The flags and the stories are not compared here.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is SecondaryListenDirectionCarouselItem
    }
}
