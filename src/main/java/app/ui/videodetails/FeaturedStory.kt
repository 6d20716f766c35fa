/*
 * Describes a featured-story row for the video details list, bound through the view holder's
 * bindListItem.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.content.model.Story
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class FeaturedStoryItem(
    val story: Story,
    override val backgroundColor: Int,
    val textColor: Int? = null
) : VideoDetailsItem(backgroundColor) {
    override val layoutResId: Int = LayoutResources.item_watch_secondary_featured_story

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindListItem(this)
    }

    /**
     * Identity is the story id, so a story whose other fields change keeps the same row.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is FeaturedStoryItem && story.id == item.story.id
    }

    /**
     * Content equality checks only the video mediaId; two stories without a video compare equal,
     * since null equals null.
     */
    override fun isContentSame(newItem: VideoDetailsItem): Boolean {
        return newItem is FeaturedStoryItem && newItem.story.video?.mediaId == story.video?.mediaId
    }
}
