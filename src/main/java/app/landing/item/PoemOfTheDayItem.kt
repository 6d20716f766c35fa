/*
 * Models a poem-of-the-day card built around one Story and binds it through LandingVH.
 */
package app.landing.item

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class PoemOfTheDayItem(
    val story: Story,
    @ColorInt override val backgroundColor: Int,
    @ColorInt val textColor: Int? = null,
    val labelDisplay: Boolean = true,
    var isBookmarked: Boolean = false
) : LandingItem(backgroundColor) {

    @get:LayoutRes
    override val layoutRes = LayoutResources.item_poem_of_the_day

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Two poems match only when their story ids are equal, and colours and isBookmarked are
     * ignored. Those fields still count in the data class equals.
     */
    override fun isSameItem(item: LandingItem) = item is PoemOfTheDayItem && story.id == item.story.id

}
