/*
 * A landing entry for a single story shown as a thumbnail. Unlike the other entries here, it also
 * passes showDivider to LandingItem. title returns the story id, and matching compares only story
 * ids, ignoring colours, index and image shape.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class ThumbnailStory(
    val story: Story,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val textColor: Int? = null,
    val index: Int = -1,
    val circularImage: Boolean = false
) : LandingItem(backgroundColor, showDivider) {

    override val layoutRes = LayoutResources.item_thumbnail_story
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override val title: String
        get() = stableId
    private val stableId = story.id

    override fun isSameItem(item: LandingItem) = item is ThumbnailStory && item.story.id == story.id

}
