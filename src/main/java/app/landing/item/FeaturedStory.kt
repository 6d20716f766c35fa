/*
 * Describes a featured-story landing row that names its layout, passes itself to the view holder
 * to bind, and matches other rows by story id.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class FeaturedStoryItem(
    val componentId: String,
    val story: Story,
    override val backgroundColor: Int,
    val textColor: Int? = null,
    val isLabelDisplay: Boolean = true,
    val landingType: LandingType,
) : LandingItem(backgroundColor) {
    override val layoutRes: Int = LayoutResources.item_featured_story

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override val title: String? get() {
        return storyId
    }

    override fun isSameItem(item: LandingItem): Boolean {
        return item is FeaturedStoryItem &&
            story.id == item.story.id
    }

    /**
     * Starts as story.id but is mutable; title returns it, while isSameItem keeps comparing
     * story.id.
     */
    override var storyId = story.id
}
