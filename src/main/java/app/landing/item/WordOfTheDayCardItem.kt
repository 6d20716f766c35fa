/*
 * Wraps one story with an optional private text colour as the word-of-the-day card, and passes
 * itself to LandingVH.bind when bound.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WordOfTheDayCardItem(
    val story: Story,
    override val backgroundColor: Int,
    private val textColor: Int? = null,
    val labelDisplay: Boolean = true
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_word_of_the_day_card

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Matches only another card whose story has the same id.
        return item is WordOfTheDayCardItem && story.id == item.story.id
    }
}
