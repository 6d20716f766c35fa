/*
 * Stand-in for the Triton Digital SDK's TritonPlayer (not served by any registry here). It streams
 * nothing: it holds the station settings it was made with and keeps the play/pause/stop state,
 * reporting each change to the state listener with the codes the app maps (201 connecting,
 * 203 playing, 204 paused, 205 stopped). No cue points, metadata or info are received.
 */
package com.tritondigital.player;

import android.content.Context;
import android.os.Bundle;

public class TritonPlayer extends MediaPlayer {
    private static final int STATE_CONNECTING = 201;
    private static final int STATE_PLAYING = 203;
    private static final int STATE_PAUSED = 204;
    private static final int STATE_STOPPED = 205;

    private final Bundle settings;

    public TritonPlayer(Context context, Bundle settings) {
        super(STATE_STOPPED);
        this.settings = settings;
    }

    public Bundle getSettings() {
        return settings;
    }

    public void play() {
        if (getState() == STATE_PLAYING) {
            return;
        }
        if (getState() == STATE_STOPPED) {
            setState(STATE_CONNECTING);
        }
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (getState() == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void stop() {
        setState(STATE_STOPPED);
    }

    /**
     * Drops the listeners; the player is not used after this.
     */
    public void release() {
        clearListeners();
        stop();
    }
}
