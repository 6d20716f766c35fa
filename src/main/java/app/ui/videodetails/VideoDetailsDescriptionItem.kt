/*
 * Describes the row showing the hero media description, bound through bindPromoItem.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.content.model.Article
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoDetailsDescriptionItem(
    val heroMedia: Article.HeroMedia,
    override val backgroundColor: Int
): VideoDetailsItem(backgroundColor) {

    override val layoutResId: Int = LayoutResources.item_video_details_description

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindPromoItem(this)
    }

    /**
     * Any description row matches any other; content change is judged by the hero media mediaid
     * alone, so changes to other heroMedia fields are not seen.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsDescriptionItem
    }

    override fun isContentSame(newItem: VideoDetailsItem): Boolean {
        return newItem is VideoDetailsDescriptionItem && newItem.heroMedia.mediaid == heroMedia.mediaid
    }
}
