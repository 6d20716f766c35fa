/*
 * Describes a label row with optional title, subtitle and text colour; onBind forwards it to
 * LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.ui.main.tab.LandingVH

data class WordPoemLabelItem(
    override val title: String?,
    val subTitle: String?,
    override val backgroundColor: Int,
    val textColor: Int? = null
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_word_label
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any other WordPoemLabelItem counts as the same item, regardless of its title or subtitle.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is WordPoemLabelItem
    }
}
