/*
 * Stand-in for the Brightcove Player SDK's BrightcovePlayerActivity of its appcompat plugin (not
 * served by any registry here): a plain AppCompatActivity that the app's video activities subclass.
 * The subclass sets baseVideoView; a configuration change is passed on to it as the
 * configurationChanged event.
 */
package com.brightcove.player.appcompat;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {
    protected BaseVideoView baseVideoView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (baseVideoView != null) {
            baseVideoView.getEventEmitter().emit("configurationChanged");
        }
    }
}
