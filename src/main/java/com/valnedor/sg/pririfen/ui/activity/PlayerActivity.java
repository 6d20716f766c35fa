/*
 * The buffering dialog is created and shown in onCreate, while the source, media controller and
 * the prepared and error listeners are attached in onResumeEx. Playback therefore starts only
 * after a resume, once the prepared callback fires. onDestroyEx closes the dialog if needed, stops
 * playback and drops the view reference.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.velneria.pririfen.util.AppLog;
import com.valnedor.sg.pririfen.R;

/**
 * Plays the stream at DATA_URL in a VideoView. A non-cancelable buffering dialog stays up until
 * the player reports it is prepared or fails.
 */
public class PlayerActivity extends BaseFragmentActivity {


    VideoView player;
    String videourl = "";
    ProgressDialog pDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the system pick the orientation from the sensor and user settings.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_player);

        player = (VideoView) findViewById(R.id.videoview);
        videourl = getIntent().getStringExtra("DATA_URL");
        AppLog.log("onCreate:videourl:" + videourl);
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Start Streaming...");
        pDialog.setMessage("Buffering...");
        pDialog.setIndeterminate(false);
        // Since the dialog cannot be cancelled, it closes only through the prepared, error or
        // destroy paths.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public void onClickEvent(View v) {

    }

    /**
     * Runs on every resume, so each return to the activity sets the URI again and the stream is
     * prepared again. If setup throws, the error is logged and the listeners are still attached.
     */
    @Override
    public void onResumeEx() {
        try {
            MediaController controller = new MediaController(this);
            controller.setAnchorView(player);
            Uri uri = Uri.parse(videourl);
            player.setMediaController(controller);
            player.setVideoURI(uri);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        player.requestFocus();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                pDialog.dismiss();
                player.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Returning false leaves the error to VideoView's own handling after the dialog is
                // closed.
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroyEx() {
        AppLog.log("PlayerActivity:onDestroy:");
        // Dismissing a showing dialog before the activity goes away avoids leaking its window, and
        // stopPlayback releases the player. Any exception here is swallowed.
        try {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (player != null) {
                player.stopPlayback();
            }
            player = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onPauseEx() {
        AppLog.log("PlayerActivity:onPause:");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppLog.log("PlayerActivity:onConfigurationChangedL");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getActivityClassName() {
        return null;
    }


}
