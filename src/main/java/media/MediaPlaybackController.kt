package media

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pririfen.content.model.Story

/**
 * Keeps one Media3 player and its view for each media id of the story cards that play their
 * video inline, until release is called for the id. A call for an id with no player does nothing.
 */
class MediaPlaybackController private constructor() {

    private val players = HashMap<String, ExoPlayer>()
    private val views = HashMap<String, PlayerView>()
    private val listeners = HashMap<String, Player.Listener>()

    /**
     * Returns the view of the player for mediaId, creating and preparing the player for the
     * story's video URL the first time; null when the story has no video. options are the row's
     * playback options.
     */
    fun buildView(mediaId: String, story: Story, options: Any?): View? {
        views[mediaId]?.let { return it }
        val url = story.video?.absoluteUrl ?: return null
        val context = appContext ?: return null
        val player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
        players[mediaId] = player
        return PlayerView(context).apply { this.player = player }.also { views[mediaId] = it }
    }

    /**
     * Reports the playing state of the player for mediaId through onVideoPlaying and
     * onPlayStateChanged, and its end through onComplete.
     */
    fun attachPlayback(
        mediaId: String,
        itemView: View,
        parentContainer: ViewGroup,
        onVideoPlaying: (Boolean) -> Unit,
        onComplete: () -> Unit,
        onPlayStateChanged: (Boolean) -> Unit
    ) {
        val player = players[mediaId] ?: return
        listeners.remove(mediaId)?.let { player.removeListener(it) }
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onVideoPlaying(isPlaying)
                onPlayStateChanged(isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) onComplete()
            }
        }.also { listeners[mediaId] = it })
    }

    /**
     * Shows the first frame without starting playback.
     */
    fun preview(mediaId: String) {
        players[mediaId]?.let {
            it.playWhenReady = false
            it.seekTo(0)
        }
    }

    fun pause(mediaId: String) {
        players[mediaId]?.pause()
    }

    fun resume(mediaId: String) {
        players[mediaId]?.play()
    }

    /**
     * Frees the player for mediaId and forgets its listener and view; a later buildView for the
     * id creates a new player.
     */
    fun release(mediaId: String) {
        players.remove(mediaId)?.release()
        listeners.remove(mediaId)
        views.remove(mediaId)?.player = null
    }

    companion object {
        @Volatile
        private var instance: MediaPlaybackController? = null
        private var appContext: Context? = null

        /**
         * The controller shared by every card in the process.
         */
        fun obtain(context: Context): MediaPlaybackController {
            appContext = context.applicationContext
            return instance ?: synchronized(this) {
                instance ?: MediaPlaybackController().also { instance = it }
            }
        }
    }
}
