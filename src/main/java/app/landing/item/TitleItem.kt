/*
 * A landing entry for a section title built from a TitleComponent and a label colour. Two titles
 * match when their component labels are equal, whatever their colours.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.TitleComponent
import com.pririfen.ui.main.tab.LandingVH

data class TitleItem(
    val component: TitleComponent,
    val labelColor: Int,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override val layoutRes = LayoutResources.item_title
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override fun isSameItem(item: LandingItem) =
        item is TitleItem && component.label == item.component.label
}
