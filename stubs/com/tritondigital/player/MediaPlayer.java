/*
 * Stand-in for the Triton Digital SDK's MediaPlayer (not served by any registry here): the base of
 * the radio player, with the listeners the app sets on it and the state it reports to them.
 */
package com.tritondigital.player;

import android.os.Bundle;

public abstract class MediaPlayer {
    public interface OnCuePointReceivedListener {
        void onCuePointReceived(MediaPlayer player, Bundle cuePoint);
    }

    public interface OnStateChangedListener {
        void onStateChanged(MediaPlayer player, int state);
    }

    public interface OnInfoListener {
        void onInfo(MediaPlayer player, int info, int extra);
    }

    public interface OnMetaDataReceivedListener {
        void onMetaDataReceived(MediaPlayer player, Bundle metaData);
    }

    private OnCuePointReceivedListener onCuePointReceivedListener;
    private OnStateChangedListener onStateChangedListener;
    private OnInfoListener onInfoListener;
    private OnMetaDataReceivedListener onMetaDataReceivedListener;
    private int state;

    protected MediaPlayer(int state) {
        this.state = state;
    }

    public void setOnCuePointReceivedListener(OnCuePointReceivedListener listener) {
        onCuePointReceivedListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnMetaDataReceivedListener(OnMetaDataReceivedListener listener) {
        onMetaDataReceivedListener = listener;
    }

    public int getState() {
        return state;
    }

    /**
     * Sets the state and tells the state listener when it changed.
     */
    protected void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        OnStateChangedListener listener = onStateChangedListener;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }

    protected void clearListeners() {
        onCuePointReceivedListener = null;
        onStateChangedListener = null;
        onInfoListener = null;
        onMetaDataReceivedListener = null;
    }
}
