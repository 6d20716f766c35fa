/*
 * Describes a thumbnail story row with a divider flag, optional text color, position index and
 * round-image option, matched by story id.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchThumbnailStory(
    val  story: Story,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val textColor: Int?,
    val index: Int,
    val circularImage: Boolean = false,
) : LandingItem(
    backgroundColor,
    showDivider
) {

    /**
     * title returns storyId, which starts at story.id and is not what isSameItem compares.
     */
    override val title: String
        get() = storyId

    override val layoutRes: Int =
        LayoutResources.item_thumbnail_story_common

    override var storyId: String = story.id

    override fun isSameItem(item: LandingItem) = item is WatchThumbnailStory && story.id == item.story.id

    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }
}
