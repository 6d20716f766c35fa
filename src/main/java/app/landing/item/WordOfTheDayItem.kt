package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WordOfTheDayItem(
    val story: Story,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val labelDisplay: Boolean = true,
    var isBookmarked: Boolean = false,
) : LandingItem(backgroundColor) {
    override val layoutRes: Int
        get() = LayoutResources.item_word_of_the_day

    /**
     * isBookmarked under the name the view holder reads and sets (a JVM setter name of its own
     * keeps it apart from isBookmarked's).
     */
    var bookmarked: Boolean
        get() = isBookmarked
        @JvmName("setBookmarkedFlag") set(value) { isBookmarked = value }

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override fun isSameItem(item: LandingItem): Boolean {
        // Identity is the story id alone; bookmark state and colours don't affect it.
        return item is WordOfTheDayItem && story.id == item.story.id
    }
}
