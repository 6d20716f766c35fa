/*
 * Describes a landing list header row holding an optional name and a background color, shown with
 * the header layout and bound through the view holder.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class Header2(val name: String?, override val backgroundColor: Int) : LandingItem(
    backgroundColor,
    false
) {
    override val layoutRes: Int = LayoutResources.item_landing_header

    /**
     * Every Header2 matches every other Header2, whatever its name.
     */
    override fun isSameItem(item: LandingItem) = item is Header2

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
