/*
 * A landing entry for a featured top-story section, bound through LandingVH and titled by its main
 * story's id. Both comparisons first require the same componentId.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class PrimaryFeaturedStorySection(
    val componentId: String,
    val story: Story,
    val stories: List<Story>,
    val landingType: LandingType,
    override val backgroundColor: Int,
) : LandingItem(backgroundColor) {

    override val layoutRes = LayoutResources.item_featured_top_story_section
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override val title: String
        get() = stableId
    private val stableId = story.id

    /**
     * Besides the componentId, only the first stories' ids are compared; two empty story lists
     * compare null to null and so match.
     */
    override fun isSameItem(item: LandingItem) =
        item is PrimaryFeaturedStorySection
                && componentId == item.componentId
                && (stories.firstOrNull()?.id == item.stories.firstOrNull()?.id)

    /**
     * Any one of these is enough: the first stories share a mediaId (which includes both having no
     * video), the first stories share an id, or the main stories share an id.
     */
    override fun isContentSame(newItem: LandingItem) =
        newItem is PrimaryFeaturedStorySection
                && componentId == newItem.componentId
                && (newItem.stories.firstOrNull()?.video?.mediaId == stories.firstOrNull()?.video?.mediaId
                || newItem.stories.firstOrNull()?.id == stories.firstOrNull()?.id
                || story.id == newItem.story.id)
}
