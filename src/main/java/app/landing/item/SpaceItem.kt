/*
 * Represents a spacer entry in a landing list.
 */
package app.landing.item

import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

/**
 * Not a data class, so equals compares references; isSameItem still matches any SpaceItem.
 */
class SpaceItem(
    override val backgroundColor: Int
) : LandingItem(ColorIds.transparent) {

    override val layoutRes: Int = LayoutResources.item_space

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        return item is SpaceItem
    }
}
