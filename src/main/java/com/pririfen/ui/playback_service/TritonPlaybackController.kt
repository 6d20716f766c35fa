/*
 * Drives a Triton player for a named station and forwards its state codes to onStateChanged.
 * playStation builds a settings Bundle for the station and compares it with the running player's
 * settings through areSettingsEqual. It releases and recreates the player only when they differ,
 * then starts playback. The controller registers itself as each new player's listener, but it
 * forwards only state changes. release clears player, so later pause, stop and play calls act only
 * after a player is created again.
 */
package com.pririfen.ui.playback_service

import android.content.Context
import android.os.Bundle
import app.logging.AppLogger
import com.tritondigital.player.MediaPlayer
import com.tritondigital.player.TritonPlayer

open class TritonPlaybackController(
    private val context: Context,
    private val onStateChanged: (Int) -> Unit
) : MediaPlayer.OnCuePointReceivedListener,
    MediaPlayer.OnStateChangedListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnMetaDataReceivedListener {

    /**
     * This is null before the first createPlayer call and after release.
     */
    private var player: TritonPlayer? = null

    companion object {
        /**
         * Setting keys passed to the Triton player.
         */
        object Settings {
            /**
             * Station setting keys.
             */
            object Station {
                /**
                 * The prefix produces keys such as "station_mount".
                 */
                private const val PREFIX = "station_"

                /**
                 * Station Mount Name.
                 */
                const val MOUNT = "${PREFIX}mount"

                /**
                 * Station Broadcaster Name.
                 */
                const val BROADCASTER = PREFIX + "broadcaster"

                /**
                 * Station Name.
                 */
                const val NAME = "${PREFIX}name"
            }
        }
    }

    /**
     * Compares two bundles key by key and recurses into nested bundles. Two nulls count as equal,
     * and a single null counts as unequal.
     */
    fun areSettingsEqual(a: Bundle?, b: Bundle?): Boolean {
        if (a == null && b == null) return true
        if (a == null || b == null) return false
        if (a.size() != b.size()) return false

        for (key in a.keySet()) {
            val valueA = a[key]
            val valueB = b[key]
            valueA?.let {
                if (valueA is Bundle && valueB is Bundle) {
                    if (!areSettingsEqual(valueA, valueB)) return false
                } else {
                    if (valueA != valueB) return false
                }
            } ?: run {
                // A null value from a still counts as a match only if b also stores that key with
                // a null value. For example, {x=null} against {y=1} returns false.
                if (valueB != null || !b.containsKey(key)) return false
            }
        }

        return true
    }

    /**
     * Replaces player without releasing the previous one, so callers release first, as playStation
     * does.
     */
    fun createPlayer(settings: Bundle?) {
        player = TritonPlayer(
            context,
            settings
        ).apply {
            setOnCuePointReceivedListener(this@TritonPlaybackController)
            setOnMetaDataReceivedListener(this@TritonPlaybackController)
            setOnInfoListener(this@TritonPlaybackController)
            setOnStateChangedListener(this@TritonPlaybackController)
        }
    }

    fun buildStationSettings(station: String): Bundle {
        val stationDetail = RadioStation.fromName(station)
        val stationMount = stationDetail.mount
        val stationName = stationDetail.name
        AppLogger.log("Radio Station : $station")
        return Bundle().apply {
            val mediaItemMetadata = Bundle().apply {
                putString(
                    "android.media.metadata.ARTWORK_URI",
                    "http://mobileapps.streamtheworld.com/android/tritondigital_tritonradio/icon_512.png",
                )
                putString(
                    "android.media.metadata.TITLE",
                    "NEWSRADIO - $stationMount",
                )
            }
            putBoolean(
                "targeting_location_tracking_enabled",
                true
            )
            putBundle(
                "mediaItemMetadata",
                mediaItemMetadata
            )
            putString(Settings.Station.MOUNT, stationMount)
            putString(Settings.Station.BROADCASTER, "NEWSRADIO")
            putString(Settings.Station.NAME, stationName)
        }
    }

    // 203 is the Triton player's playing state
    fun isPlaying(): Boolean = player?.state == 203

    fun pause() {
        player?.pause()
    }

    /**
     * The station argument is used only when no player exists. An existing player resumes whatever
     * station it already has.
     */
    fun play(station: String) {
        if (player != null) {
            if (!isPlaying()) {
                player?.play()
            }
        } else {
            playStation(station)
        }
    }

    fun release() {
        player?.let {
            it.release()
            player = null
        }
    }

    /**
     * Requesting the same station twice keeps the existing player and only calls play. A different
     * mount or name produces unequal settings and a fresh player.
     */
    fun playStation(station: String) {
        val currentSettings = player?.settings
        val newSettings = buildStationSettings(station)
        if (!areSettingsEqual(newSettings, currentSettings)) {
            release()
            createPlayer(newSettings)
        }
        player?.play()
    }

    /**
     * Playback is stopped before the player is released.
     */
    fun stopAndRelease() {
        stop()
        release()
    }

    fun stop() {
        player?.stop()
    }

    override fun onCuePointReceived(p0: MediaPlayer?, bundle: Bundle) {}

    override fun onInfo(p0: MediaPlayer?, p1: Int, p2: Int) {}

    /**
     * The raw Triton state code is passed through unchanged.
     */
    override fun onStateChanged(p0: MediaPlayer?, state: Int) {
        onStateChanged.invoke(state)
    }

    override fun onMetaDataReceived(p0: MediaPlayer?, service: Bundle) {}
}
