/*
 * Base holder for video-detail rows: it passes the click listener to BaseVideoViewHolder and, when
 * created, hands the item view's layout params to setupLayoutParams.
 */
package landing.item

import android.view.View
import com.pririfen.ui.main.video_details.BaseVideoViewHolder
import com.pririfen.ui.main.video_details.VideoDetailsVH

abstract class VideoDetailsItemViewHolder(
    itemView: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) :
    BaseVideoViewHolder(itemView, itemClickListener) {

    init {
        val layoutParams = itemView.layoutParams
        setupLayoutParams(layoutParams)
    }
}
