/*
 * Describes a label row with an optional title, bound through bindMenuItem.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoDetailsLabelItem(
    val title: String?,
    override val backgroundColor: Int,
) : VideoDetailsItem(backgroundColor) {
    override val layoutResId: Int = LayoutResources.item_video_details_label

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindMenuItem(this)
    }

    /**
     * Every label row counts as the same item as any other label row, whatever its title.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsLabelItem
    }
}
