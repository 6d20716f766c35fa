/*
 * Describes an ad row that passes its advertisement, label and divider flags to the view holder's
 * bindAd.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.pririfen.content.model.Advertisement
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoAdItem(
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean,
    override val backgroundColor: Int,
    var showTopDivider: Boolean,
    var showBottomDivider: Boolean
) : VideoDetailsItem(backgroundColor) {
    override val layoutResId: Int = LayoutResources.item_ads

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindAd(
            ads,
            label,
            labelDisplay,
            showTopDivider,
            showBottomDivider
        )
    }

    /**
     * Identity rests on Advertisement equality alone; the label and divider flags play no part.
     */
    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoAdItem && item.ads == ads
    }
}
