package player

import androidx.media3.exoplayer.ExoPlayer

/**
 * One audio player of a screen's podcast row, handed to the row's player view.
 */
class MediaPlayerHolder(val player: ExoPlayer)
