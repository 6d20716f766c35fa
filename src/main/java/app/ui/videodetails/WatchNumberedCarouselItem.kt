/*
 * Describes a numbered carousel row of stories with a background color; it binds through
 * bindSummaryItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class WatchNumberedCarouselItem constructor(
    @get:JvmName("stories") val stories: List<Any>,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_watch_numbered_carousel

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindSummaryItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // The type alone identifies this row.
        return item is WatchNumberedCarouselItem
    }
}
