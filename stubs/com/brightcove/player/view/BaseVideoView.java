/*
 * Stand-in for the Brightcove Player SDK's BaseVideoView (not served by any registry here). It
 * draws no video: it holds the videos added to it, keeps play/pause/seek and full-screen state,
 * hosts the media controller's layout, and emits on its event emitter the player events the app
 * listens for (didSetVideo and readyToPlay once a video is set, then play/didPlay and
 * pause/didPause).
 */
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter(this::onEvent);
    private final Analytics analytics = new Analytics();
    private final List<Video> videos = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BrightcoveMediaController mediaController;
    private Video currentVideo;
    private boolean ready;
    private boolean playWhenReady;
    private volatile boolean playing;
    private volatile long positionMs;
    private boolean fullScreen;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    /**
     * Puts the controller's layout into this view, in place of the previous controller's.
     */
    public void setMediaController(BrightcoveMediaController controller) {
        if (mediaController != null) {
            removeView(mediaController.getView());
        }
        mediaController = controller;
        if (controller != null) {
            addView(controller.getView());
        }
    }

    /**
     * Nothing is left to set up: no video surface or renderer exists here.
     */
    public void finishInitialization() {
    }

    /**
     * Adds the video to the playlist. The first video becomes the current one; didSetVideo and
     * readyToPlay follow on the main thread, as if it had been loaded.
     */
    public void add(Video video) {
        videos.add(video);
        if (currentVideo == null) {
            currentVideo = video;
            mainHandler.post(() -> {
                if (currentVideo != video) {
                    return;
                }
                eventEmitter.emit("didSetVideo");
                eventEmitter.emit("readyToPlay");
                ready = true;
                if (playWhenReady) {
                    playWhenReady = false;
                    eventEmitter.emit("play");
                }
            });
        }
    }

    /**
     * Empties the playlist and forgets the current video and its state.
     */
    public void clear() {
        videos.clear();
        currentVideo = null;
        ready = false;
        playWhenReady = false;
        playing = false;
        positionMs = 0L;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    /**
     * Plays the current video; before it is ready, it plays once it is. Without a video nothing
     * happens.
     */
    public void start() {
        if (currentVideo == null) {
            return;
        }
        if (!ready) {
            playWhenReady = true;
            return;
        }
        eventEmitter.emit("play");
    }

    public void pause() {
        playWhenReady = false;
        eventEmitter.emit("pause");
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
    }

    /**
     * Nothing streams here, so there is no live edge to move to; the position stays.
     */
    public void seekToLive() {
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPositionLong() {
        return positionMs;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Runs after the app's listeners, so they still see the state from before the event.
     */
    private void onEvent(Event event) {
        switch (event.type) {
            case "play":
                if (currentVideo != null && !playing) {
                    playing = true;
                    eventEmitter.emit("didPlay");
                }
                break;
            case "pause":
                if (playing) {
                    playing = false;
                    eventEmitter.emit("didPause");
                }
                break;
            case "enterFullScreen":
                fullScreen = true;
                break;
            case "exitFullScreen":
                fullScreen = false;
                break;
            default:
                break;
        }
    }
}
