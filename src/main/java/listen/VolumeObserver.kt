package listen

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import app.webview.getAudioManager

/**
 * Watches the system settings and reports the music stream's volume index on every change.
 */
class VolumeObserver(
    context: Context,
    handler: Handler,
    private val onVolumeChanged: (Int) -> Unit,
) : ContentObserver(handler) {

    private val audioManager = context.getAudioManager()

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
