/*
 * Wraps a Story with a divider flag, drawn with the common thumbnail story layout and bound
 * through bindSectionItem.
 */
package app.topic

import com.pririfen.content.model.Story
import com.pririfen.ui.main.topic_landing.TopicLandingVH
import app.resources.LayoutResources

data class TopicLandingStoryItem(val story: Story, val hasDivider: Boolean) : TopicLandingItem() {
    override val layoutRes: Int = LayoutResources.item_thumbnail_story_common
    override fun bindTo(viewHolder: TopicLandingVH) {
        viewHolder.bindSectionItem(this)
    }

    /**
     * Identity follows the story id, so the same story with a changed hasDivider or other field
     * counts as the same item with new content.
     */
    override fun isSameItem(item: TopicLandingItem): Boolean {
        return item is TopicLandingStoryItem && story.id == item.story.id
    }
}
