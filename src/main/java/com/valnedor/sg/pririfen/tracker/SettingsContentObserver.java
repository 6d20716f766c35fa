/*
 * Watches for content changes. On each notified change it reads the current music-stream volume
 * from AudioManager and passes it to a listener. It does not check which setting changed, so the
 * listener can receive the same volume several times.
 */
package com.valnedor.sg.pririfen.tracker;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public class SettingsContentObserver extends ContentObserver {
    public interface OnAudioStreamChangedListener {
        void onAudioStreamVolumeChanged(int value);
    }

    private AudioManager audioManager;
    private OnAudioStreamChangedListener onAudioStreamVolumeChangedListener;

    public SettingsContentObserver(Context context, Handler handler,
                                   OnAudioStreamChangedListener onAudioStreamVolumeChangedListener) {
        super(handler);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.onAudioStreamVolumeChangedListener = onAudioStreamVolumeChangedListener;
    }

    /**
     * Returning false asks the framework not to deliver changes that this observer itself caused.
     */
    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    /**
     * The selfChange flag is ignored, and every notification produces a fresh volume read.
     */
    @Override
    public void onChange(boolean selfChange) {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        onAudioStreamVolumeChangedListener.onAudioStreamVolumeChanged(currentVolume);
    }
}
