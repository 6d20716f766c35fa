package webview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.resources.DrawableIds
import app.resources.LayoutResources
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.event.Event
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

// Helpers of the video player view (BrightcovePlayerView): playlist, ads, seek bar, overlay, sound.

fun addVideoToPlaylist(videoView: BaseVideoView, video: Video) {
    videoView.add(video)
}

fun pausePlayback(videoView: BaseVideoView, adsManager: AdsManager?) {
    adsManager?.pause()
    videoView.pause()
}

fun releaseAds(imaComponent: GoogleIMAComponent, adsManager: AdsManager?) {
    adsManager?.destroy()
}

fun releasePlayer(videoView: BaseVideoView) {
    videoView.clear()
}

fun BaseVideoView.createImaComponent(sdkFactory: ImaSdkFactory): GoogleIMAComponent =
    GoogleIMAComponent.Builder(this, eventEmitter)
        .setImaSdkSettings(sdkFactory.createImaSdkSettings())
        .build()

/**
 * Reports the start and the end of a seek bar drag with the position the drag is at.
 */
fun BaseVideoView.setSeekBarListener(onDragStart: (Long) -> Unit, onDragStop: (Long) -> Unit) {
    eventEmitter.on("seekbarDraggingStart") { event -> onDragStart(event.seekPosition(this)) }
    eventEmitter.on("seekbarDraggingStop") { event -> onDragStop(event.seekPosition(this)) }
}

private fun Event.seekPosition(videoView: BaseVideoView): Long =
    (properties["seekPosition"] as? Number)?.toLong() ?: videoView.currentPositionLong

/** The player's overlay (menu) view, inflated for [container] but not yet added to it. */
fun Context.inflateFullscreenView(container: FrameLayout): View =
    LayoutInflater.from(this).inflate(LayoutResources.fullscreen_video, container, false)

/**
 * Shows the overlay in [videoContainer]; a tap on the overlay calls [onOverlayClick].
 */
fun enterFullScreen(
    itemView: View,
    player: View,
    fullscreenView: View?,
    videoContainer: FrameLayout?,
    show: Boolean,
    onOverlayClick: () -> Unit,
) {
    val overlay = fullscreenView ?: return
    if (overlay.parent == null) videoContainer?.addView(overlay)
    overlay.setOnClickListener { onOverlayClick() }
    videoContainer?.visibility = View.VISIBLE
    if (show) overlay.visibility = View.VISIBLE
}

/** Takes the overlay out of [videoContainer] again. */
fun exitFullScreen(itemView: View, player: View, fullscreenView: View?, videoContainer: FrameLayout?) {
    val overlay = fullscreenView ?: return
    (overlay.parent as? ViewGroup)?.removeView(overlay)
}

/**
 * Mutes or unmutes the player and shows the speaker state; returns the new volume (0 or 1).
 */
fun toggleMute(volume: Float, ivSpeaker: ImageView, videoView: BaseVideoView, mute: Boolean): Float {
    val newVolume = if (mute) 0f else 1f
    videoView.eventEmitter.emit("setVolume", mapOf<String, Any>("volume" to newVolume))
    ivSpeaker.setImageResource(if (mute) DrawableIds.ic_speaker_off else DrawableIds.ic_volume_on)
    return newVolume
}
