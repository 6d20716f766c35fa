/*
 * Landing entry wrapping one spotlight component, bound through the holder's overload for this
 * type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.SpotlightComponent
import com.pririfen.ui.main.tab.LandingVH

data class SpotlightItem(
    val spotlightComponent: SpotlightComponent,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_landing_spotlight

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Matches only a SpotlightItem whose component has the same id; backgroundColor is not
     * compared.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is SpotlightItem && item.spotlightComponent.id == spotlightComponent.id
    }
}
