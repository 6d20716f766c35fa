/*
 * A landing entry for a row of featured story thumbnails, bound through LandingVH. Only the first
 * story's id is compared, so lists that differ after their first entry still match, and two empty
 * lists match.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class PrimaryFeaturedStorySectionThumbnails(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override val layoutRes = LayoutResources.item_featured_top_story_section_thumbnails
    override fun onBind(viewHolder: LandingVH) = viewHolder.bind(this)

    override fun isSameItem(item: LandingItem) =
        item is PrimaryFeaturedStorySectionThumbnails
                && stories.firstOrNull()?.id == item.stories.firstOrNull()?.id
}
