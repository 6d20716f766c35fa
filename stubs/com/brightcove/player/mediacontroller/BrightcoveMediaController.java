/*
 * Stand-in for the Brightcove Player SDK's BrightcoveMediaController (not served by any registry
 * here): inflates the controller layout it is given for the video view, and on the view's
 * showMediaControls / hideMediaControls events shows or hides it and emits didShowMediaControls /
 * didHideMediaControls.
 */
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private final View view;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        this.view = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        EventEmitter emitter = videoView.getEventEmitter();
        emitter.on("showMediaControls", event -> setShown(true));
        emitter.on("hideMediaControls", event -> setShown(false));
    }

    /**
     * The inflated controller layout, which the video view hosts.
     */
    public View getView() {
        return view;
    }

    public EventEmitter getEventEmitter() {
        return videoView.getEventEmitter();
    }

    public int addListener(String type, EventListener listener) {
        return getEventEmitter().on(type, listener);
    }

    private void setShown(boolean shown) {
        // A controller the video view has since replaced no longer answers.
        if (videoView.getBrightcoveMediaController() != this) {
            return;
        }
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        getEventEmitter().emit(shown ? "didShowMediaControls" : "didHideMediaControls");
    }
}
