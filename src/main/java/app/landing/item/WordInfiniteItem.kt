/*
 * Wraps one story with an optional private text colour for the word-infinite layout, and passes
 * itself to LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WordInfiniteItem(
    val story: Story,
    override val backgroundColor: Int,
    private val textColor: Int? = null,
    val labelDisplay: Boolean = true
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_word_infinite

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Type alone decides identity, so a different story still matches.
        return (item as? WordInfiniteItem) != null
    }
}
