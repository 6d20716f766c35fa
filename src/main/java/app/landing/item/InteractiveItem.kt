/*
 * Landing entry wrapping one interactive component, bound through the holder's overload for this
 * type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.InteractiveComponent
import com.pririfen.ui.main.tab.LandingVH

data class InteractiveItem(
    val interactiveComponent: InteractiveComponent,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_interactive

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Two entries match only when both are InteractiveItem with equal component ids; the other
     * fields are ignored.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is InteractiveItem && item.interactiveComponent.id == interactiveComponent.id
    }
}
