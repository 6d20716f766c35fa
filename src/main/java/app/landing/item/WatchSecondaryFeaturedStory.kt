/*
 * Describes a secondary featured video story within a component, with its landing type; rows match
 * by story id and their content compares by the video's mediaId.
 */
package app.landing.item

import app.resources.LayoutResources
import com.pririfen.content.model.LandingType
import com.pririfen.content.model.Story
import com.pririfen.ui.main.tab.LandingVH

data class WatchSecondaryFeaturedStory(
    val componentId: String,
    val  story: Story,
    val  landingType: LandingType,
    override val backgroundColor: Int
) : LandingItem(
    backgroundColor,
    false
) {

    override val title: String
        get() = storyId

    override val layoutRes: Int =
        LayoutResources.item_watch_secondary_featured_story

    override var storyId: String = story.id

    override fun isSameItem(item: LandingItem) = item is WatchSecondaryFeaturedStory && this.story.id == item.story.id

    // Same content when both stories point at the same video media
    override fun isContentSame(newItem: LandingItem): Boolean =
        (newItem as? WatchSecondaryFeaturedStory)?.let {
            // If neither story has a video, both sides are null and compare equal, so the content
            // counts as same; any other item type gives false.
            it.story.video?.mediaId == story.video?.mediaId
        } ?: false


    override fun onBind(viewHolder: LandingVH) {
        viewHolder.bind(this)
    }

}
