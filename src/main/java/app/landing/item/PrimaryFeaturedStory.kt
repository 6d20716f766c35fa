/*
 * A landing entry for a primary featured story and its story list, bound through LandingVH. Its
 * title is the story id. Two entries count as the same item when their story ids match or their
 * stories lists are equal.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class PrimaryFeaturedStory(
    val componentId: String,
    val story: Story,
    val stories: List<Story>,
    val landingType: LandingType,
    override val backgroundColor: Int,
    val showDivider: Boolean
) : LandingItem(backgroundColor) {

    override val layoutRes = LayoutResources.layout_primary_section
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override val title: String
        get() = stableId
    private val stableId = story.id

    override fun isSameItem(item: LandingItem) =
        item is PrimaryFeaturedStory && (item.story.id == story.id || item.stories == stories)

    /**
     * Content counts as unchanged when the video mediaIds match, and two stories without video
     * also match here because null equals null. Matching ids or equal lists are enough as well.
     */
    override fun isContentSame(newItem: LandingItem) =
        newItem is PrimaryFeaturedStory && (newItem.story.video?.mediaId == story.video?.mediaId
                || newItem.story.id == story.id
                || newItem.stories == stories)

}
