package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class Header(val name: String?, val  backgroundColor: Int) : LandingItem(
    backgroundColor,
    false
) {
    override val layoutRes: Int = LayoutResources.item_landing_header

    /**
     * Every Header matches every other Header, whatever its name.
     */
    override fun isSameItem(item: LandingItem) = item is Header

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bindHeader2(this)
    }
}
