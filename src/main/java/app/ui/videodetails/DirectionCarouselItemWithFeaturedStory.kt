/*
 * Describes a video-details row that carries a list of stories, flags for the divider, category
 * and time info, and a background color. It inflates the carousel container layout and draws
 * itself through the holder's bindBannerItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
import com.pririfen.content.model.Story
data class DirectionCarouselWithFeaturedStoryItem(
    @get:JvmName("stories")
    val stories: List<Story>,
    override val backgroundColor: Int,
    val showDivider: Boolean,
    val showCategory: Boolean = true,
    val showTimeInfo: Boolean = true
) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_video_direction_carousel_with_fs_container

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindBannerItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // Identity checks only the class, so a changed story list shows up as a content change of
        // the same row.
        return (item is DirectionCarouselWithFeaturedStoryItem)
    }
}
