/*
 * Describes a video-details row holding a script and a base URL; it uses the embed layout and
 * binds through bindSectionItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class EmbedItem constructor(val script: String?, val baseUrl: String?, override val backgroundColor: Int) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_video_details_embed

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindSectionItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // Two rows match when both are embeds with equal script text, two null scripts included. A
        // different base URL or color then counts as a content change.
        return item is EmbedItem && item.script == script
    }
}
