/*
 * Describes one landing-list row holding an editor's pick carousel of stories, with a mutable
 * scroll position so the carousel offset can be kept; onBind passes the item to LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class EditorsPickItem(
    val componentId: String,
    val stories: List<Story>,
    var scrollingPosition: Int,
    override val backgroundColor: Int,
    val landingType: LandingType,
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_editor_pick_carousel
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Returns true for any other EditorsPickItem, whatever its component id, stories or scroll
     * position.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is EditorsPickItem
    }
}
