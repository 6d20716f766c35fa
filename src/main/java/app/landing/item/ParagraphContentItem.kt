/*
 * Wraps a ParagraphContentComponent and a dark-mode flag, and passes itself to LandingVH.bind when
 * bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.ParagraphContentComponent
import com.pririfen.ui.main.tab.LandingVH

data class ParagraphContentItem(
    val componentId: String,
    val component: ParagraphContentComponent,
    val isDarkModeEnabled: Boolean,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_paragraph_content

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Compares the component's own id, not componentId, so two entries match when their
        // components share an id.
        return item is ParagraphContentItem && item.component.id == component.id
    }
}
