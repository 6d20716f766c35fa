/*
 * A landing entry holding a list of OutBrain items on a transparent background, bound through
 * LandingVH. It matches another entry only when the outBrains lists are equal; url is not
 * compared.
 */
package app.landing.item

import app.resources.ColorIds
import app.resources.LayoutResources
import com.pririfen.content.model.OutBrain
import com.pririfen.ui.main.tab.LandingVH

data class LandingOutBrainItem(
    val url: String?,
    val outBrains: List<OutBrain>
) : LandingItem(ColorIds.transparent) {

    override val layoutRes = LayoutResources.item_details_out_brain_list
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override fun isSameItem(item: LandingItem) =
        item is LandingOutBrainItem && item.outBrains == outBrains
}
