/*
 * Landing entry for a double featured block built from a list of stories, bound through the
 * holder's overload for this type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class DoubleFeaturedStory(
    val story: List<Story>,
    override val backgroundColor: Int,
    val doubleItemLabelDisplay: Boolean
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_double_featured_story

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Only the type is compared; the stories and the label flag are not.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is DoubleFeaturedStory
    }
}
