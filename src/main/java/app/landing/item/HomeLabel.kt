/*
 * Landing label row with an optional title and text color and a navigable flag that defaults to
 * false; onBind passes it to the view holder.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class HomeLabel(
    override val title: String?,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val isNavigable: Boolean = false
) : LandingItem(backgroundColor) {
    override val layoutRes: Int
        get() = LayoutResources.item_home_label

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any HomeLabel matches, whatever its title.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is HomeLabel
    }
}
