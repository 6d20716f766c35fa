/*
 * Describes the carousel row holding a story list, bound by bindToggleItem with its isNumbered
 * flag.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoDetailsCarouselListingItem(
    val isNumbered: Boolean,
    val stories: List<Any>,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {
    override val layoutResId: Int = LayoutResources.item_video_details_numbered_carousels

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindToggleItem(isNumbered, this)
    }

    /**
     * Any two carousel rows count as the same item, whatever their stories or numbering.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsCarouselListingItem
    }
}
