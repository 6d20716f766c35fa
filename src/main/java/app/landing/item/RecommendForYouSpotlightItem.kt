/*
 * A landing entry wrapping one SpotlightComponent, bound through LandingVH. Matching compares only
 * the component id, so backgroundColor and other component fields do not affect it.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.SpotlightComponent
import com.pririfen.ui.main.tab.LandingVH

data class RecommendForYouSpotlightItem(
    val spotlightComponent: SpotlightComponent,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor) {

    override val layoutRes = LayoutResources.item_recommend_for_you_spotlight
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override fun isSameItem(item: LandingItem) =
        item is RecommendForYouSpotlightItem
                && spotlightComponent.id == item.spotlightComponent.id
}
