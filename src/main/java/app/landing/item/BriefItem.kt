/*
 * Holds a BriefComponent and its label colour as a landing entry that passes itself to
 * LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.BriefComponent
import com.pririfen.ui.main.tab.LandingVH

data class BriefItem(
    val component: BriefComponent,
    val labelColor: Int,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes = LayoutResources.item_brief

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Identity rests on the component label alone, so a colour change keeps the same entry.
        return item is BriefItem && item.component.label == component.label
    }
}
