/*
 * Landing entry for a group of secondary stories, bound through the holder's overload for this
 * type.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class SecondaryNormalStory(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_story_secondary

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    /**
     * Any instance of this type counts as the same item.
     */
    override fun isSameItem(item: LandingItem): Boolean {
        return item is SecondaryNormalStory
    }
}
