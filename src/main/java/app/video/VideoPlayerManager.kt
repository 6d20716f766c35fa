package app.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pririfen.content.model.Media

/**
 * Keeps one Media3 player and its view for each video id, so a list row can create, move and
 * control its player by id. A call for an id with no player does nothing.
 */
class VideoPlayerManager private constructor() {

    private val players = HashMap<String, ExoPlayer>()
    private val views = HashMap<String, PlayerView>()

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
        })
    }

    /**
     * Reports the player's state as playerView does, and starts it first when autoPlay is on.
     */
    fun bind(
        videoId: String,
        autoPlay: Boolean,
        parent: View,
        container: ViewGroup,
        onPlayPause: (Boolean) -> Unit,
        onReady: () -> Unit,
        onMuteChanged: (Boolean) -> Unit
    ) {
        if (autoPlay) play(videoId)
        playerView(videoId, parent, container, onPlayPause, onReady, onMuteChanged)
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
        views.remove(videoId)?.player = null
    }

    companion object {
        @Volatile
        private var instance: VideoPlayerManager? = null

        /**
         * A manager of its own for the caller.
         */
        fun create(context: Context): VideoPlayerManager = VideoPlayerManager()

        /**
         * The manager shared by every caller in the process.
         */
        fun getInstance(context: Context): VideoPlayerManager =
            instance ?: synchronized(this) {
                instance ?: VideoPlayerManager().also { instance = it }
            }
    }
}
