/*
 * Stand-in for the Brightcove Player SDK's BrightcovePlayer (not served by any registry here): a
 * plain Activity that the app's full-screen video activity subclasses. The subclass sets
 * brightcoveVideoView before onCreate; a configuration change is passed on to it as the
 * configurationChanged event.
 */
package com.brightcove.player.view;

import android.app.Activity;
import android.content.res.Configuration;

public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;

    public BaseVideoView getBaseVideoView() {
        return brightcoveVideoView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getEventEmitter().emit("configurationChanged");
        }
    }
}
