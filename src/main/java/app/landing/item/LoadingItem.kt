/*
 * Represents a loading placeholder entry that carries only a background color.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class LoadingItem(override val backgroundColor: Int) : LandingItem(backgroundColor, isVideoItem = false) {
    override val layoutRes: Int = LayoutResources.item_loading

    override fun isSameItem(item: LandingItem): Boolean {
        return item is LoadingItem
    }

    /**
     * Does nothing, so the view holder is never given this item.
     */
    override fun onBind(viewHolder: LandingVH) {}
}
