package app.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.webview.findActivity
import com.google.gson.JsonParser
import com.pririfen.content.di.ServerConfig
import com.pririfen.content.model.LiveStreamData
import com.pririfen.content.model.Media
import com.pririfen.content.model.Story
import java.net.URL
import kotlin.concurrent.thread

/**
 * Keeps one Media3 player and its view for each video id, so a list row can create, move and
 * control its player by id. A call for an id with no player does nothing.
 */
class VideoPlayerManager private constructor() {

    private val players = HashMap<String, ExoPlayer>()
    private val views = HashMap<String, PlayerView>()
    private val listeners = HashMap<String, Player.Listener>()

    /**
     * Returns the view of the player for videoId, creating and preparing the player for the
     * source's video URL the first time. item is the row the player belongs to.
     */
    fun create(context: Context, videoId: String, item: Any?, source: Media): View {
        views[videoId]?.let { return it }
        val player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(source.videoUrl.orEmpty()))
            prepare()
        }
        players[videoId] = player
        return PlayerView(context).apply { this.player = player }.also { views[videoId] = it }
    }

    /**
     * Reports the player's playing state, its first ready state and mute changes (volume 0) of the
     * player for videoId.
     */
    fun playerView(
        videoId: String,
        parent: View,
        container: ViewGroup,
        onPlayPause: (Boolean) -> Unit,
        onReady: () -> Unit,
        onMuteChanged: (Boolean) -> Unit
    ) {
        val player = players[videoId] ?: return
        container.visibility = View.VISIBLE
        player.addListener(object : Player.Listener {
            private var ready = false

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onPlayPause(isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && !ready) {
                    ready = true
                    onReady()
                }
            }

            override fun onVolumeChanged(volume: Float) {
                onMuteChanged(volume == 0f)
            }
        }.also { listeners.put(videoId, it)?.let(player::removeListener) })
    }

    /**
     * Reports the player's playing and first ready states as playerView does, and starts it first
     * when autoPlay is on. The fullscreen button of its view shows the player over the whole
     * screen (back or the button puts it back in container) and reports through onFullscreen.
     */
    fun bind(
        videoId: String,
        autoPlay: Boolean,
        parent: View,
        container: ViewGroup,
        onPlayPause: (Boolean) -> Unit,
        onReady: () -> Unit,
        onFullscreen: (Boolean) -> Unit
    ) {
        if (autoPlay) play(videoId)
        val view = views[videoId]
        val back = object : OnBackPressedCallback(false) {
            // The button's new state is reported to its listener, which puts the player back.
            override fun handleOnBackPressed() = view?.setFullscreenButtonState(false) ?: Unit

            fun fullscreen(on: Boolean) {
                if (on == isEnabled) return
                val activity = container.context.findActivity() as ComponentActivity
                (view?.parent as? ViewGroup)?.removeView(view)
                if (on) activity.findViewById<ViewGroup>(android.R.id.content).addView(view, MATCH_PARENT, MATCH_PARENT)
                else container.addView(view)
                isEnabled = on
                if (on) activity.onBackPressedDispatcher.addCallback(this) else remove()
                onFullscreen(on)
            }
        }
        view?.setFullscreenButtonClickListener { back.fullscreen(it) }
        playerView(videoId, parent, container, onPlayPause, onReady) {}
    }

    /**
     * Loads the media at url into the player kept under that url.
     */
    fun load(url: String) {
        players[url]?.apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }

    /** The playing position in milliseconds, 0 with no player. */
    fun getCurrentTime(videoId: String): Long = players[videoId]?.currentPosition ?: 0L

    fun play(videoId: String) {
        players[videoId]?.play()
    }

    fun pause(videoId: String) {
        players[videoId]?.pause()
    }

    fun resume(videoId: String) {
        players[videoId]?.play()
    }

    fun stop(videoId: String) {
        players[videoId]?.stop()
    }

    fun isPlaying(videoId: String): Boolean = players[videoId]?.isPlaying == true

    /**
     * Frees the player for videoId and forgets its view.
     */
    fun release(videoId: String) {
        players.remove(videoId)?.release()
        listeners.remove(videoId)
        views.remove(videoId)?.player = null
    }

    /**
     * Returns the view of the player for id, creating the player for the story's video the first
     * time (see [createVideoPlayerView]); null when the story has no video. landingType is the row's
     * section.
     */
    fun createPlayerView(context: Context, id: String, story: Story, landingType: Any?): View? {
        val video = story.video ?: return null
        return createVideoPlayerView(context, id, video.accountId, video.videoId)
    }

    /**
     * Returns the view of the player for id, creating the player the first time for the video
     * service's video videoId of account accountId, as the video SDK plays it: the service's
     * playback address for the video ([ServerConfig.video]) answers with the video's sources, and
     * the player is prepared for the first one.
     */
    fun createVideoPlayerView(context: Context, id: String, accountId: String?, videoId: String?): View {
        views[id]?.let { return it }
        val player = ExoPlayer.Builder(context).build()
        val playback = URL("${ServerConfig.video}accounts/$accountId/videos/$videoId")
        val main = Handler(Looper.getMainLooper())
        thread {
            // An answer that can't be had leaves the player with no media, as an unplayable video does.
            val source = runCatching {
                val sources = JsonParser.parseString(playback.readText()).asJsonObject["sources"].asJsonArray
                URL(playback, sources[0].asJsonObject["src"].asString).toString()
            }.getOrElse { return@thread }
            main.post {
                player.setMediaItem(MediaItem.fromUri(source))
                player.prepare()
            }
        }
        players[id] = player
        return PlayerView(context).apply { this.player = player }.also { views[id] = it }
    }

    fun createVideoView(context: Context, id: String, story: Story, landingType: Any?): View? =
        createPlayerView(context, id, story, landingType)

    fun createView(context: Context, adKey: String, story: Story, type: Any?): View? =
        createPlayerView(context, adKey, story, type)

    fun getPlayerView(context: Context, id: String, videoSource: Story, landingType: Any?): View? =
        createPlayerView(context, id, videoSource, landingType)

    /** Reports playing, end and expanded changes of the player for id, as playerView does. */
    fun bindVideoPlayer(
        id: String, parent: View, container: ViewGroup,
        onPlaying: (Boolean) -> Unit, onEnded: () -> Unit, onExpanded: (Boolean) -> Unit
    ) = playerView(id, parent, container, onPlaying, onEnded, onExpanded)

    fun bindPlayer(
        id: String, root: View, container: ViewGroup,
        onTrailerComplete: (Boolean) -> Unit, onCustomAction: () -> Unit, onMuteChange: (Boolean) -> Unit
    ) = playerView(id, root, container, onTrailerComplete, onCustomAction, onMuteChange)

    fun showAd(
        adKey: String, adView: View, videoContainer: ViewGroup,
        videoStatus: (Boolean) -> Unit, videoOnClick: () -> Unit, videoFullScreen: (Boolean) -> Unit
    ) = playerView(adKey, adView, videoContainer, videoStatus, videoOnClick, videoFullScreen)

    fun pauseVideo(id: String) = pause(id)

    fun resumeVideo(id: String) = resume(id)

    fun resumeWithSound(id: String) = resume(id)

    fun releaseVideo(id: String) = release(id)

    fun pauseAds(id: String) = pause(id)

    fun resumeAds(id: String) = resume(id)

    fun stopAds(id: String) = stop(id)

    /**
     * Returns the view of the player for id, creating and preparing the player for the live
     * stream's HLS URL the first time. adUrl is the ad tag of the stream.
     */
    fun createView(context: Context, id: String, stream: LiveStreamData, adUrl: String?): View {
        views[id]?.let { return it }
        val player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(ServerConfig.page(stream.videoUrlHls.orEmpty())))
            prepare()
        }
        players[id] = player
        return PlayerView(context).apply { this.player = player }.also { views[id] = it }
    }

    /**
     * Reports playing changes of the live player for componentId through onVideoStateChanged and
     * its first ready state through onEnded, as playerView does; the fullscreen button of its view
     * reports through onToggleFullscreen.
     */
    fun bindPlayer(
        componentId: String, listItemView: View, exoPlayerView: View,
        onToggleFullscreen: (Boolean) -> Unit, onEnded: () -> Unit, onVideoStateChanged: (Boolean) -> Unit
    ) {
        views[componentId]?.setFullscreenButtonClickListener { onToggleFullscreen(it) }
        playerView(componentId, listItemView, exoPlayerView as ViewGroup, onVideoStateChanged, onEnded) {}
    }

    /** Makes the player view for videoId visible. */
    fun show(videoId: String) {
        views[videoId]?.visibility = View.VISIBLE
    }

    /** Makes the player view for videoId visible and starts playing. */
    fun showAndPlay(videoId: String) {
        show(videoId)
        play(videoId)
    }

    /** Pauses the player for videoId once its stream is over. */
    fun markStreamEnded(videoId: String) = pause(videoId)

    /** Removes the ended stream from the player for videoId. */
    fun clearStream(videoId: String) {
        players[videoId]?.clearMediaItems()
    }

    companion object {
        @Volatile
        private var instance: VideoPlayerManager? = null

        /**
         * A manager of its own for the caller.
         */
        fun create(context: Context): VideoPlayerManager = VideoPlayerManager()

        /** The shared manager, as getInstance. */
        fun get(context: Context): VideoPlayerManager = getInstance(context)

        /**
         * The manager shared by every caller in the process.
         */
        fun getInstance(context: Context): VideoPlayerManager =
            instance ?: synchronized(this) {
                instance ?: VideoPlayerManager().also { instance = it }
            }
    }
}
