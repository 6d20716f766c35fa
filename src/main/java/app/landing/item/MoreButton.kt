/*
 * Represents a more button entry built from a component, an optional call to action and a label.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Component
import com.pririfen.content.model.Cta
import com.pririfen.ui.main.tab.LandingVH

data class MoreButton(
    val component: Component,
    val cta: Cta?,
    val label: String,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override val layoutRes: Int = LayoutResources.item_more

    override fun isSameItem(item: LandingItem): Boolean {
        // Matches any other MoreButton regardless of component, cta or label.
        return item is MoreButton
    }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
