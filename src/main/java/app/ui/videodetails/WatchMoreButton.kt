/*
 * Describes a more button row that carries a video component, its call to action and a label; it
 * binds through bindHeaderItem.
 */
package app.ui.videodetails

import androidx.annotation.LayoutRes
import com.pririfen.content.model.Cta
import com.pririfen.content.model.VideoComponent
import com.pririfen.ui.main.video_details.VideoDetailsVH
import app.resources.LayoutResources
data class WatchMoreButtonItem constructor(
    val component: VideoComponent,
    val cta: Cta,
    val label: String,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {

    @get:LayoutRes
    override val layoutResId = LayoutResources.item_more

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindHeaderItem(this)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        // Any two such buttons count as the same row, so a new component, cta or label appears as
        // a content change.
        return item is WatchMoreButtonItem
    }
}
