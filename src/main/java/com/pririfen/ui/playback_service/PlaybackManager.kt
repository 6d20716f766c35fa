package com.pririfen.ui.playback_service

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.playback.PlaybackDataSource
import app.webview.isAndroid10OrLater

/**
 * Wraps an [ExoPlayer] instance and reports its state to a [Callback].
 */
class PlaybackManager(private val context: Context, private val callback: Callback) {

    private var player: ExoPlayer? = null
    private var released = false

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE,
                Player.STATE_BUFFERING,
                Player.STATE_READY -> callback.onPlaybackStateChanged(
                    mapPlayerState(playWhenReady, playbackState))

                Player.STATE_ENDED -> {
                    // Marks the track as finished so the next play() seeks to 0 instead of
                    // resuming at the end.
                    restartFromStart = true
                    callback.onCompleted()
                }
            }
        }
    }

    private var restartFromStart = false
    private var currentInfo: MediaPlaybackInfo? = null
    /**
     * Keeps Wi-Fi awake while streaming. It uses low-latency mode on Android 10 and later, and
     * high-performance mode before. It is acquired in load and play and released by every release call.
     */
    private val wifiLock = (context.applicationContext.getSystemService(
        Context.WIFI_SERVICE) as WifiManager).createWifiLock(
        if (isAndroid10OrLater) WifiManager.WIFI_MODE_FULL_LOW_LATENCY else WifiManager.WIFI_MODE_FULL_HIGH_PERF,
        "uAmp_lock")

    private var dataSource: PlaybackDataSource? = null

    /**
     * Get the current state of ExoPlayer.
     *
     * @return [PlaybackState]
     * @see [PlaybackStateCompat.getState]
     */
    val playbackState: Int
        get() = if (player != null) {
            // After stop() the player is null and the state reads STOPPED. Before any load it
            // reads ERROR.
            mapPlayerState(player!!.playWhenReady, player!!.playbackState)
        } else if (released) {
            PlaybackStateCompat.STATE_STOPPED
        } else {
            PlaybackStateCompat.STATE_ERROR
        }

    /**
     * Get the elapsed playback position.
     *
     * @return the elapsed playback position in ms.
     */
    val currentPosition: Long
        get() = if (player != null) {
            player!!.currentPosition
        } else {
            0
        }

    /**
     * @return true if player is currently playing, false otherwise.
     */
    val isPlaying: Boolean
        get() = player?.playWhenReady ?: false

    /**
     * Pause exoplayer.
     */
    fun pause() {
        player?.playWhenReady = false
        // release(false) keeps the player and data source so play() can resume. It only drops the
        // Wi-Fi lock.
        release(false)
    }

    /**
     * Start exoplayer.
     */
    fun play() {
        // Does nothing until load has created a player.
        player?.let { player ->
            player.playWhenReady = true
            if (!wifiLock.isHeld) {
                wifiLock.acquire()
            }
            if (restartFromStart) {
                restartFromStart = false
                player.seekTo(0)
            }
            callback.onPlaybackStateChanged(playbackState)
        }
    }

    fun load(mediaPlaybackInfo: MediaPlaybackInfo) {
        try {
            // Only spaces are encoded before parsing; other characters are passed through
            // unchanged.
            val source = mediaPlaybackInfo.sourceUrl?.replace(" ", "%20")

            if (source.isNullOrEmpty()) {
                // Caught below and reported to the callback as STATE_ERROR.
                throw IllegalArgumentException("Source url is null or empty: '$source'")
            }

            // Set the current info to the info of the new track only if it is different from
            // the previous one
            val isNewInfo = (mediaPlaybackInfo.playbackId == currentInfo?.playbackId)

            // currentInfo is replaced only when the playbackId differs from the stored one.
            if (!isNewInfo) {
                currentInfo = mediaPlaybackInfo
            }

            // If we have a new info, release the previous player.
            if (!isNewInfo || player == null) {
                // The source is rebuilt when the playbackId differs or there is no player.
                // Reloading the same id on a live player only pauses it.
                release(false)
                restartFromStart = false
                // One player is reused across tracks. A new one is built only on the first load or
                // after stop().
                if (player == null) {
                    // Create a new Media Player
                    player = ExoPlayer.Builder(context).build().apply {
                        addListener(playerListener)
                    }
                }

                player?.let { player ->
                    // Set Audio Attributes for player
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .setUsage(C.USAGE_MEDIA)
                        .build()
                    // Passing false means the player does not manage audio focus itself.
                    player.setAudioAttributes(audioAttributes, false)

                    // Close last audio stream data source
                    dataSource?.close()

                    // Build the media item.
                    // Build the MediaSource
                    dataSource = PlaybackDataSource.create(mediaPlaybackInfo, context)
                    // If no data source is created, no media source is set, but prepare still
                    // runs.
                    dataSource?.let {
                        player.setMediaSource(
                            ProgressiveMediaSource
                                .Factory(it)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(source)))
                        )
                    }

                    // Prepare the player.
                    player.prepare()

                    // The release(false) above drops any earlier hold first, so this
                    // reference-counted lock ends up held once per load.
                    wifiLock.acquire()
                }
            }

            // load always leaves playback paused; play() must be called to start.
            player?.playWhenReady = false
        } catch (e: Exception) {
            // Any failure, including one from the player, is reported as STATE_ERROR. Fields set
            // before the failure keep their new values.
            notifyStopped()
        }
    }

    /**
     * Releases the player and its data source for good.
     */
    fun stop() {
        release(true)
    }

    private fun release(fully: Boolean) {
        if (fully) {
            player?.apply {
                release()
                removeListener(playerListener)
            }
            // Close last audio stream data source
            dataSource?.close()

            dataSource = null

            player = null

            // While no player exists, this makes playbackState report STOPPED rather than ERROR.
            released = true
        }
        // Releasing a reference-counted lock that is not held throws, so the lock is checked
        // first.
        if (wifiLock.isHeld) {
            wifiLock.release()
        }
    }

    /**
     * Seeks to a elapsed playback position.
     *
     * @param position Elapsed playback position to seek to.
     */
    fun seekTo(position: Long) {
        player?.seekTo(position)
        // The state is reported even with no player; it is then STOPPED or ERROR.
        callback.onPlaybackStateChanged(playbackState)
    }

    private fun notifyStopped() {
        callback.onPlaybackStateChanged(PlaybackStateCompat.STATE_ERROR)
    }

    interface Callback {
        fun onCompleted()
        fun onPlaybackStateChanged(state: Int)
    }

    private fun mapPlayerState(playWhenReady: Boolean, playbackState: Int): Int {
        return when (playbackState) {
            Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            Player.STATE_READY -> if (playWhenReady) {
                PlaybackStateCompat.STATE_PLAYING
            } else {
                PlaybackStateCompat.STATE_PAUSED
            }

            // ENDED and IDLE both reach the callback as PAUSED. Completion is signalled separately
            // through onCompleted.
            Player.STATE_ENDED -> PlaybackStateCompat.STATE_PAUSED
            Player.STATE_IDLE -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_NONE
        }
    }
}
