package start

import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * A device's audio track plays what it is given at its sample rate, and takes no more than its
 * buffer holds. Robolectric's counts every frame written as played at once, so a player (Media3's,
 * which times a podcast by it) ran a ten-minute episode to its end in half a second of the clock.
 * This one plays its frames as the clock goes while it plays, and a write takes what its buffer has
 * room for. Named in robolectric.properties, for the start host and the tests alike.
 */
@Implements(AudioTrack::class)
class PlayingAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var played = 0L
    private var last = 0L

    @Implementation
    override fun play() {
        super.play()
        last = SystemClock.elapsedRealtime()
    }

    @Implementation
    override fun flush() {
        super.flush()
        played = 0
    }

    /** The frames played: the clock's since the last look while playing, up to those written. */
    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.elapsedRealtime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) played += (now - last) * track.sampleRate / 1000
        last = now
        played = minOf(played, super.getPlaybackHeadPosition().toLong())
        return played.toInt()
    }

    /** The bytes the buffer has room for, of [size]. */
    private fun room(size: Int): Int {
        val frame = track.format.frameSizeInBytes
        return ((track.bufferSizeInFrames - (super.getPlaybackHeadPosition() - getPlaybackHeadPosition())) * frame).coerceIn(0, size)
    }

    @Implementation
    override fun native_write_byte(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int =
        super.native_write_byte(audioData, offsetInBytes, room(sizeInBytes), format, isBlocking)

    @Implementation
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int =
        super.native_write_native_bytes(audioData, positionInBytes, room(sizeInBytes), format, isBlocking)
}
