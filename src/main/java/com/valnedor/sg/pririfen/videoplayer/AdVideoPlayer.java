/*
 * A VideoView that implements VideoPlayer and passes its playback events to every registered
 * PlayerCallback. init sets completion, prepared and error listeners on the superclass, and the
 * public setters for completion and error throw, so those listeners stay in place. When a prepare
 * happens while the state is not STOPPED and no ad is shown, the prepared listener also prepares
 * each analytics SDK that Storage reports as enabled, through static methods of
 * VideoPlayerWithAdPlayback, and it installs forwarding of seek-complete events. start reports
 * play or resume half a second after it is called. The playback state is static, so every instance
 * shares it.
 */
package com.valnedor.sg.pririfen.videoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

import com.velneria.datastorage.Storage;

import java.util.ArrayList;
import java.util.List;

public class AdVideoPlayer extends VideoView implements VideoPlayer {

    private Context context;
    private MediaController mMediaController;
    /**
     * add does not check for duplicates, so a callback added twice is told of each event twice.
     */
    private final List<PlayerCallback> mVideoPlayerCallbacks = new ArrayList<>(1);
    /**
     * The field is static and shared by every instance, and the init of any newly built instance
     * sets it to STOPPED.
     */
    static PlaybackState mPlaybackState ;

    public AdVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context =context;init();
    }

    public AdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;init();
    }

    public AdVideoPlayer(Context context) {
        super(context);
        this.context =context;init();
    }

    private void init() {
        mPlaybackState = PlaybackState.STOPPED;
        mMediaController = new MediaController(getContext());
        mMediaController.setAnchorView(this);
        enablePlaybackControls();
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The media controller is detached while the player resets and rebinds the surface
                // holder, then attached again.
                disablePlaybackControls();
                mp.reset();
                mp.setDisplay(getHolder());
                enablePlaybackControls();
                // The state is set before the callbacks run, so they see STOPPED.
                mPlaybackState = PlaybackState.STOPPED;

                for (VideoPlayer.PlayerCallback callback : mVideoPlayerCallbacks) {
                    callback.onCompleted();
                }
            }
        });

        super.setOnPreparedListener(mp -> {
            // The analytics preparation is skipped when the state is STOPPED, as it is after
            // construction, completion, error or stopPlayback. It runs only for a paused or
            // playing state while VideoPlayerWithAdPlayback.mIsAdDisplayed is false.
            if (mPlaybackState != PlaybackState.STOPPED && !VideoPlayerWithAdPlayback.mIsAdDisplayed) {
                if (Storage.isSDKEnabled(context, Storage.GFK))
                    VideoPlayerWithAdPlayback.preparedForGFK(context);
                if (Storage.isSDKEnabled(context, Storage.ADOBE))
                    VideoPlayerWithAdPlayback.prepareForOmniture_new("video");
                if (Storage.isSDKEnabled(context, Storage.COMSCORE))
                    VideoPlayerWithAdPlayback.prepareForComscoreStreaming();
            }

            // The listener is installed on each prepare, so it replaces any earlier seek-complete
            // listener on the same MediaPlayer.
            mp.setOnSeekCompleteListener(mp1 -> {
                for (PlayerCallback callback : mVideoPlayerCallbacks) {
                    callback.onSeekCompleted();
                }
            });
        });
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPlaybackState = PlaybackState.STOPPED;
                for (PlayerCallback callback : mVideoPlayerCallbacks) {
                    callback.onError();
                }
                // Returning true marks the error as handled, so VideoView shows no default error
                // dialog.
                return true;
            }
        });
    }

    @Override
    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener l) {
        // Outside code can't replace the listener that init set; it subscribes through
        // addPlayerCallback instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setOnErrorListener(final MediaPlayer.OnErrorListener l) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void play() {
        start();
    }

    @Override
    public void start() {
        super.start();
        // The state is read when the runnable runs, 500 ms later, not when start is called.
        // Example: after pause the runnable finds PAUSED and reports onResume; from STOPPED it
        // reports nothing; in both cases it then sets PLAYING.
        super.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mPlaybackState) {
                    case PLAYING:
                        for (PlayerCallback callback : mVideoPlayerCallbacks) {
                            callback.onPlay();
                        }
                        break;
                    case PAUSED:
                        for (PlayerCallback callback : mVideoPlayerCallbacks) {
                            callback.onResume();
                        }
                        break;
                    default:
                        // noop
                        break;
                }
                mPlaybackState = PlaybackState.PLAYING;
            }
        }, 500);
    }

    @Override
    public void pause() {
        super.pause();
        // The state is changed before the callbacks run, so they see PAUSED.
        mPlaybackState = PlaybackState.PAUSED;
        for (PlayerCallback callback : mVideoPlayerCallbacks) {
            callback.onPause();
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        // No callback is told of the stop.
        mPlaybackState = PlaybackState.STOPPED;
    }

    @Override
    public void disablePlaybackControls() {
        // Passing null detaches the controller, so touches on the view show no playback controls.
        setMediaController(null);
    }

    @Override
    public void enablePlaybackControls() {
        setMediaController(mMediaController);
    }

    @Override
    public void addPlayerCallback(final PlayerCallback callback) {
        mVideoPlayerCallbacks.add(callback);
    }

    @Override
    public void removePlayerCallback(final PlayerCallback callback) {
        // Removes only the first matching entry, and does nothing if the callback is absent.
        mVideoPlayerCallbacks.remove(callback);
    }

    @Override
    public void seekTo(final int msec) {
        for (PlayerCallback callback : mVideoPlayerCallbacks) {
            // The callbacks get the position before the seek, not the target msec.
            callback.onSeek(getCurrentPosition());
        }
        super.seekTo(msec);
    }


   enum PlaybackState {
        STOPPED,
        PAUSED,
        PLAYING,
        START
    }
}
