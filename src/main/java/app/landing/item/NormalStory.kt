/*
 * Describes a landing row for a single story with an optional text color, matched by the story's
 * id.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class NormalStory(
    val  story: Story,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val textColor: Int? = null
    ) : LandingItem(
    backgroundColor,
    showDivider
) {
    override val layoutRes: Int = LayoutResources.item_story

    /**
     * title returns storyId, which starts as story.id; isSameItem compares story.id, so
     * reassigning storyId changes the title but not matching.
     */
    override val title: String
        get() = storyId

    override var storyId = story.id

    override fun isSameItem(item: LandingItem) = item is NormalStory && story.id == item.story.id

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

}
