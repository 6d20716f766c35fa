/*
 * Plays an article's hero video inside a list row through a VideoPlayerManager, keyed by the row's
 * componentId. bindTrackedItem stores that id, moves the manager's player view into videoContainer
 * and binds callbacks that forward taps, player toggles and playback-start changes to the
 * listener. Most control methods pass the stored videoId to the manager; seeking and full-screen
 * restore go through the PlayerView in the container.
 */
package com.pririfen.ui.main.video_details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import app.binding.ItemVideoDetailsPlayerBinding
import app.video.VideoPlayerManager
import app.resources.LayoutResources
import app.ui.videodetails.VideoDetailsPlayerItem
import app.webview.inflateView
import app.webview.loadImage
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.content.model.Article
import landing.item.SharedHolder

class VideoDetailsPlayerVH(view: View, private val itemClickListener: VideoDetailsVH.OnVideoDetailClick) : VideoDetailsVH(view) {

    companion object {

        val layoutResId: Int = LayoutResources.item_video_details_player

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): VideoDetailsPlayerVH =
            VideoDetailsPlayerVH(
                parent.inflateView(layoutResId),
                itemClickListener
            )
    }

    private var playerReady: Boolean = false
    /**
     * Set by the playback-start callback in bindTrackedItem; play() does nothing until it is true.
     */
    private var playbackStarted: Boolean = false
    private val binding = ItemVideoDetailsPlayerBinding.bind(view)
    private val playerManager = VideoPlayerManager.create(itemView.context)
    /**
     * Replaced by the item's componentId on each bind; the manager calls below use the id from the
     * latest bind.
     */
    private var videoId: String = ""

    fun getCurrentTime(): Long {
        return playerManager.getCurrentTime(videoId)
    }

    fun isPlayerReady(): Boolean = playerReady

    fun isPlaying(): Boolean = playerManager.isPlaying(videoId)

    fun play() {
        if (playbackStarted)
            playerManager.play(videoId)
    }

    fun stop() {
        playerManager.stop(videoId)
    }

    fun release() {
        playerManager.release(videoId)
    }

    /**
     * A positive time or forceStart hides the thumbnail and resumes playback; time 0 without
     * forceStart changes nothing.
     */
    fun onTimeUpdate(time: Long, forceStart: Boolean) {
        if (time > 0 || forceStart) {
            binding.ivThumbnail.visibility = View.GONE
        }
        if (time > 0 || forceStart) {
            playerManager.resume(videoId)
        }
    }

    fun onPause() {
        playerManager.pause(videoId)
    }

    fun onResume() {
        playerManager.resume(videoId)
    }

    fun hasStarted(): Boolean = playbackStarted

    fun currentTime(): Long = getCurrentTime()

    /**
     * Puts the player in this row's container back at position and resumes it when playWhenReady
     * is set.
     */
    fun seekAndPlay(position: Long, playWhenReady: Boolean) {
        (binding.videoContainer.getChildAt(0) as? PlayerView)?.player?.seekTo(position)
        // Resuming goes through the manager with videoId, not through the PlayerView used for the
        // seek.
        if (playWhenReady) onResume()
    }

    override fun bindTrackedItem(item: VideoDetailsPlayerItem, analyticsManager: AnalyticsManager) {
        videoId = item.componentId
        binding.apply {
            ivThumbnail.visibility = View.VISIBLE
            val hero = item.article.heroMedia

            ivThumbnail.visibility = View.GONE
            // The image is loaded even while hidden, so it is in place when the no-video branch
            // below shows it.
            ivThumbnail.loadImage(hero.heroImageUrl)
            videoContainer.visibility = View.VISIBLE

            // A player is built only when the hero media has both a Brightcove id and a Brightcove
            // account; otherwise the row falls back to the thumbnail.
            if (!hero.brightcoveId.isNullOrEmpty() && !hero.brightcoveAccount.isNullOrEmpty()) {
                val context = itemView.context
                val container = playerManager.getPlayerView(
                    context,
                    item.componentId,
                    item.article,
                    item.adUrl
                )

                // Move the shared player view into this holder's container
                if (container.parent as? ViewGroup != videoContainer) {
                    (container.parent as? ViewGroup)?.removeView(container)
                    // A view can have only one parent, so the player is first detached from its
                    // old container. This container is then cleared, leaving the player as its
                    // only child, which seekAndPlay and restoreFullScreen read at index 0.
                    videoContainer.removeAllViews()
                    videoContainer.addView(container)
                }

                // The first callback calls onItemClick with SharedHolder.instance only when its
                // flag is true; the third records playback start before passing it to
                // onFollowToggle.
                playerManager.bind(
                    item.componentId,
                    item.isVideoAutoPlay,
                    itemView,
                    videoContainer,
                    { if (it) itemClickListener.onItemClick(SharedHolder.instance) },
                    { itemClickListener.onPlayerToggle(item.isVideoAutoPlay) },
                    {
                        playbackStarted = it
                        itemClickListener.onFollowToggle(it)
                    },
                )
            } else {
                videoContainer.visibility = View.GONE
                ivThumbnail.visibility = View.VISIBLE
            }
        }
    }

    /** Shows the row's player in its full-screen state again (after the screen was paused). */
    fun restoreFullScreen() {
        (binding.videoContainer.getChildAt(0) as? PlayerView)?.setFullscreenButtonState(true)
    }
}

/**
 * The player view of the video details row: the article's hero video under the row's id. adUrl
 * is the row's ad tag; the player plays no ads.
 */
private fun VideoPlayerManager.getPlayerView(context: Context, videoId: String, article: Article, adUrl: String?): View =
    createVideoPlayerView(context, videoId, article.heroMedia.brightcoveAccount, article.heroMedia.brightcoveId)
