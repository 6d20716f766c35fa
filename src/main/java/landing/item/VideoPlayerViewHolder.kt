/*
 * Holds a video player row: it keeps the view binding, the click listener and a VideoPlayerManager
 * obtained from the row's context as fields, and create inflates the player layout into a new
 * holder.
 */
package landing.item

import android.view.View
import android.view.ViewGroup
import app.binding.VideoPlayerBinding
import app.resources.LayoutResources
import app.webview.inflateView
import com.pririfen.ui.main.tab.LandingVH
import app.video.VideoPlayerManager

class VideoPlayerViewHolder(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : LandingVH(view) {

    private val clickListener: LandingVH.OnLandingItemClickListener = itemClickListener
    private val binding = VideoPlayerBinding.bind(view)
    private var player: VideoPlayerManager = VideoPlayerManager.get(itemView.context)
    private var videoId: String = ""

    companion object {
        private val layoutRes = LayoutResources.item_video_player

        /**
         * Unlike the other create methods, this returns the concrete holder type rather than
         * LandingVH.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): VideoPlayerViewHolder =
            VideoPlayerViewHolder(
                parent.inflateView(getLayoutRes()),
                itemClickListener
            )

        fun getLayoutRes(): Int {
            return layoutRes
        }
    }
}
