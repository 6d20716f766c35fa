/*
 * Describes a section header with an optional name that passes itself to LandingVH.bind when
 * bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class HeaderSectionItem(
    val name: String?,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_header_section

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Any two headers match, whatever their names.
        return (item as? HeaderSectionItem) != null
    }
}
