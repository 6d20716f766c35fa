/*
 * Lists stories for the listen direction carousel, with every display flag defaulting to false,
 * and passes itself to LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ListenDirectionCarouselItem(
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean = false,
    val noPlayButton: Boolean = false,
    val isShowAuthor: Boolean = false,
    val isListenLandingPage: Boolean = false
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_listen_direction_carousel

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Matches any other instance by type alone, whatever its stories or flags.
        return (item as? ListenDirectionCarouselItem) != null
    }
}
