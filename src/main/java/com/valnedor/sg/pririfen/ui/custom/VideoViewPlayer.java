/*
 * A VideoView that tracks its own playback state and reports each change to a single
 * PlayPauseListener. Every constructor calls init, which builds a MediaController anchored to this
 * view and sets completion, prepared and error listeners on the superclass. The start, pause and
 * stopPlayback overrides and the three listeners all update the same state field, and start reads
 * it to choose between a start and a resume event. A listener must be set through
 * setPlayPauseListener before playback begins, because the callbacks call mListener directly.
 */
package com.valnedor.sg.pririfen.ui.custom;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoViewPlayer extends VideoView {

    private MediaController mMediaController;
    private PlayPauseListener mListener;
    /**
     * Holds the state left by the previous call; start reads it before overwriting it with
     * PLAYING.
     */
    private PlaybackState mPlaybackState;

    private enum PlaybackState {
        STOPPED,
        PAUSED,
        PLAYING
    }

    public interface PlayPauseListener {
        void onPrepared();
        void onError();
        void onComplete();
        void onPause();
        void onStart();
        void onResume();
    }

    public VideoViewPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public VideoViewPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoViewPlayer(Context context) {
        super(context);
        init();
    }

    public void setPlayPauseListener(PlayPauseListener callback) {
        mListener = callback;
    }

    private void init() {
        mMediaController = new MediaController(getContext());
        mMediaController.setAnchorView(this);
        mPlaybackState = PlaybackState.STOPPED;
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The state is set to STOPPED first, so a start after completion reports onStart,
                // not onResume.
                mPlaybackState = PlaybackState.STOPPED;
                mListener.onComplete();
                // The reset returns the player to its idle state, and setDisplay binds this view's
                // surface holder to it again.
                mp.reset();
                mp.setDisplay(getHolder());
            }
        });
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Preparing counts as stopped, so the first start after preparation reports
                // onStart.
                mPlaybackState = PlaybackState.STOPPED;
                mListener.onPrepared();
            }
        });
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPlaybackState = PlaybackState.STOPPED;
                mListener.onError();
                // Returning true marks the error as handled, so VideoView shows no default error
                // dialog.
                return true;
            }
        });
    }


    @Override
    public void start() {
        super.start();
        // Example: pause followed by start finds PAUSED and reports onResume; start after
        // preparation finds STOPPED and reports onStart; start while already PLAYING reports
        // nothing.
        switch (mPlaybackState) {
            case STOPPED:
                mListener.onStart();
                break;
            case PAUSED:
                mListener.onResume();
                break;
            default:
                break;
        }
        mPlaybackState = PlaybackState.PLAYING;
    }

    @Override
    public void pause() {
        super.pause();
        mPlaybackState = PlaybackState.PAUSED;
        mListener.onPause();
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        // The listener gets no event here, unlike pause.
        mPlaybackState = PlaybackState.STOPPED;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE is acted on, not INVISIBLE, and the state stays PLAYING after onComplete is
        // reported.
        if (visibility == View.GONE) {
            switch (mPlaybackState) {
                case PLAYING:
                    mListener.onComplete();
                    break;
                case STOPPED:
                case PAUSED:
                default:
                    // noop
                    break;
            }
        }
    }
}
