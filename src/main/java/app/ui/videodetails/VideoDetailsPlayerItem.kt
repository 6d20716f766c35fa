/*
 * Describes the video player row, carrying the article, playback position, autoplay flags, a
 * loaded video and an ad URL. bindTrackedItem receives both the row and its analytics manager.
 */
package app.ui.videodetails

import app.resources.LayoutResources
import com.brightcove.player.model.Video
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.model.Article
import com.pririfen.ui.main.video_details.VideoDetailsVH

data class VideoDetailsPlayerItem(
    val analyticsManager: AnalyticsManager,
    val article: Article,
    var currentTime: Long,
    var isVideoAutoPlay: Boolean,
    var brightcoveVideo: Video?,
    var defaultStopAutoPlay: Boolean,
    val adUrl: String?,
    val componentId: String,
    override val backgroundColor: Int,
    var brandType: Int
): VideoDetailsItem(backgroundColor, true) {
    override val layoutResId: Int = LayoutResources.item_video_details_player

    override fun bind(viewHolder: VideoDetailsVH) {
        viewHolder.bindTrackedItem(this, analyticsManager)
    }

    override fun isSameItemAs(item: VideoDetailsItem): Boolean {
        return item is VideoDetailsPlayerItem
    }

    /**
     * Content equality compares only the hero media mediaid, so changes to currentTime, the
     * autoplay flags or brandType alone are no content change.
     */
    override fun isContentSame(newItem: VideoDetailsItem): Boolean {
        return newItem is VideoDetailsPlayerItem && newItem.article.heroMedia.mediaid == article.heroMedia.mediaid
    }
}
