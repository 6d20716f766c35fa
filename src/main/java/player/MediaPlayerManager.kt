package player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.pririfen.content.model.Media

/**
 * Makes the Media3 players of a screen's audio rows (one for each media asked for) and pauses,
 * stops or releases all of them together.
 */
class MediaPlayerManager(private val context: Context) {

    private val holders = mutableListOf<MediaPlayerHolder>()

    /**
     * A new player, prepared with the media's audio URL; it starts only when the user plays it.
     */
    fun getPlayer(media: Media): MediaPlayerHolder {
        val player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(media.audioUrl.orEmpty()))
            prepare()
        }
        return MediaPlayerHolder(player).also { holders.add(it) }
    }

    fun prepare(media: Media): MediaPlayerHolder = getPlayer(media)

    fun play(media: Media): MediaPlayerHolder = getPlayer(media)

    fun pause() {
        holders.forEach { it.player.pause() }
    }

    fun stop() {
        holders.forEach { it.player.stop() }
    }

    /**
     * Releases every player; the holders given out before are not used again.
     */
    fun release() {
        holders.forEach { it.player.release() }
        holders.clear()
    }
}
