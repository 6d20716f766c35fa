/*
 * Describes the episode title row and its following state; it binds through bindGridItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class EpisodeDetailsTitleItem(
    @get:JvmName("title") val title: String?,
    @get:JvmName("isFollowing") var isFollowing: Boolean,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_episode_details_title;

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindGridItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // The type alone identifies this row.
        return (item is EpisodeDetailsTitleItem)
    }
}
