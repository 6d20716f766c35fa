/*
 * Describes the title row with optional time, category and publish date text, bound through
 * bindNoteItem.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoDetailsTitleItem(
    val title: String?,
    override val backgroundColor: Int,
    val time: String?,
    val category: String? = null,
    val stringPublishDate: String? = null
) : VideoDetailsItem(backgroundColor) {
    override val layoutResId: Int = LayoutResources.item_video_details_title

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindNoteItem(this)
    }

    /**
     * Every title row matches any other title row, whatever its text.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsTitleItem
    }
}
