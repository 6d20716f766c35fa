/*
 * Describes a poem-of-the-day card row for one story; textColor defaults to null and labelDisplay
 * to true, and onBind forwards to LandingVH.bind.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class PoemOfTheDayCardItem(
    val story: Story,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val labelDisplay: Boolean = true
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_poem_of_the_day_card
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Matches by story id only, so a change of colours or label flag keeps the same identity.
        return item  is PoemOfTheDayCardItem && this.story.id == item.story.id
    }
}
