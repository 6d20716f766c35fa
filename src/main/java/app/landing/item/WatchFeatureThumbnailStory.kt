/*
 * Describes a thumbnail story row that forwards showDivider as LandingItem's second argument and
 * matches other rows by story id.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchFeatureThumbnailStoryItem(
    val story: Story,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val textColor: Int? = null,
    val index: Int = -1,
    val circularImage: Boolean = false,
) : LandingItem(backgroundColor, showDivider) {
    override val layoutRes: Int = LayoutResources.item_watch_feature_thumbnail_story_content
    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

    override val title: String? get() {
        return storyId
    }

    override fun isSameItem(item: LandingItem): Boolean {
        return item is WatchFeatureThumbnailStoryItem &&
            item.story.id == this.story.id
    }

    /**
     * Starts as story.id; title returns this mutable value, while isSameItem compares story.id
     * directly.
     */
    override var storyId = story.id

}
