/*
 * Describes the video-details row for episode about text and its expanded state; it binds through
 * bindCardItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class EpisodeDetailsAboutItem(
    @get:JvmName("about")
    val about: String?,

    @get:JvmName("isExpand")
    var isExpanded: Boolean,

    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_episode_details_about;

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindCardItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // The type alone identifies this row.
        return (item is EpisodeDetailsAboutItem)
    }
}
