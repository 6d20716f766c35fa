/*
 * Reports changes of the music stream volume to a callback. Each settings notification rereads the
 * STREAM_MUSIC volume from AudioManager. It drops the reading when it equals the last reported
 * level or when less than 200 ms have passed since the last report. Otherwise it records the level
 * and time and invokes the callback.
 */
package com.pririfen.analytics.gfk

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.SystemClock

/**
 * Observes settings changes and reports changes of the music stream volume,
 * ignoring changes that arrive within [debounceMs] of the last reported one.
 */
internal class SettingsContentObserver(
    context: Context,
    handler: Handler?,
    private val onAudioStreamVolumeChanged: (Int) -> Unit,
) : ContentObserver(handler) {

    private var lastEmitAt = 0L
    private val debounceMs = 200L

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Seeded at construction, so the first report needs a level that differs from the volume at
     * that moment.
     */
    private var lastVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun deliverSelfNotifications(): Boolean = false

    override fun onChange(selfChange: Boolean) {
        onChange(selfChange, null)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val now = SystemClock.uptimeMillis()
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        if (lastVolumeLevel == currentVolume) return
        // A new level seen within 200 ms is dropped without updating lastVolumeLevel, so the next
        // notification after the window still reports it if the volume has not changed back.
        if (now - lastEmitAt < debounceMs) return

        lastVolumeLevel = currentVolume
        lastEmitAt = now
        onAudioStreamVolumeChanged.invoke(currentVolume)
    }
}
