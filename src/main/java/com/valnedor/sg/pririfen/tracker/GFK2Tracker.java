/*
 * Reports video playback to an S2SAgent, but only while Storage says the SDK is enabled for the
 * GFK key, and each public method checks this again. The constructor creates the agent and
 * registers an observer that forwards music-stream volume changes to it. trackPrepareVideo must
 * run before trackPlayVideo, because play reads the video type, embed code, URL and customParams
 * that prepare stores. trackStopVideo acts only after a play, tracked by isPlayed. Play and stop
 * calls push the position into currPosition, and the agent reads it through the callback.
 */
package com.valnedor.sg.pririfen.tracker;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;

import com.gfk.s2s.s2sagent.S2SAgent;
import com.gfk.s2s.s2sagent.StreamPositionCallback;
import com.velneria.datastorage.Storage;
import com.valnedor.sg.pririfen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

public class GFK2Tracker {

    private static final String MEDIA_ID = "SeithiAndroid";
    private static final String REGION_ID = "sg";
    private static final String LANGUAGE = "ta";
    private static final String SHORT_CLIP = "ShortClip";
    private static final String LIVE_STREAM = "LiveStream";

    String URL_PROD = "https://sg-config.sensic.net/s2s-android.json";

    private S2SAgent agentV2;
    private Context context;

    private Map<String,Object> customParams;

    private String videoUrl;
    private String embeddedCode;
    private boolean isEmbeddedVideo;
    private boolean isPlayed;
    private int currPosition;

    private SettingsContentObserver settingsContentObserver;

    /**
     * The agent pulls the playback position through this callback. It returns the last value given
     * to trackPlayVideo or trackStopVideo, or 0 before either is called.
     */
    private StreamPositionCallback streamPositionCallback = new StreamPositionCallback() {
        @Override
        public Integer onCallback() {
            return currPosition;
        }
    };

    public GFK2Tracker(Context context) {
        this.context = context;
        if (Storage.isSDKEnabled(context, Storage.GFK)) {
            agentV2 = new S2SAgent(URL_PROD, MEDIA_ID, streamPositionCallback, context);

            // Each notified settings change reads the current music-stream volume and sends it to
            // the agent as a decimal string, so a volume of 7 is sent as "7".
            settingsContentObserver = new SettingsContentObserver(context, new Handler(), audioStreamVolume -> {
                String textvol = "" + audioStreamVolume;
                agentV2.volume(textvol);
            });
            // With notifyForDescendants set to true, a change under any URI below the system
            // settings URI also triggers the observer.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsContentObserver);
            Timber.d("GFK 2 Tracker: prepare custom video");
        }
    }

    public void trackPrepareVideo(boolean isEmbeddedVideo, String title, int duration, String embeddedCode, String videoUrl, String section) {
        if (Storage.isSDKEnabled(context, Storage.GFK)) {
            Timber.d("GFKTracker: track prepare video type=>%s, title=>%s, duration=>%d, embeddedCode=>%s",
                    isEmbeddedVideo, title, duration, embeddedCode);
            this.videoUrl = videoUrl;
            this.embeddedCode = embeddedCode;
            this.isEmbeddedVideo = isEmbeddedVideo;
            // The map always holds 21 keys: cp1 to cp18, plus videoUrl, cliptype and airdate. Keys
            // whose value is null are still put.
            customParams = new HashMap<>(17);
            // cp1 is "1" for embedded clips and "3" otherwise. cp2 and cp4 carry the embed code
            // and duration only for embedded clips and are null otherwise.
            customParams.put("cp1", this.isEmbeddedVideo ? "1" : "3");
            customParams.put("cp10", "1");
            customParams.put("cp11", "0");
            customParams.put("cp12", null);
            customParams.put("cp13", LANGUAGE);
            customParams.put("cp14", null);
            customParams.put("cp15", context.getString(R.string.app_name));
            customParams.put("cp16", null);
            customParams.put("cp17", null);
            customParams.put("cp18", (section == null) ? "NA" : section);
            customParams.put("cp2", (!this.isEmbeddedVideo) ? null : embeddedCode);
            customParams.put("cp3", title);
            customParams.put("cp4", (this.isEmbeddedVideo) ? String.valueOf(duration) : null);
            customParams.put("cp5", null);
            customParams.put("cp6", null);
            customParams.put("cp7", null);
            customParams.put("cp8", null);
            customParams.put("cp9", null);
            customParams.put("videoUrl", videoUrl);
            customParams.put("cliptype", (isEmbeddedVideo) ? SHORT_CLIP : LIVE_STREAM);
            // airdate uses the device's default time zone, unlike the UTC timestamp passed for
            // live streams in trackPlayVideo.
            customParams.put("airdate", DateFormat.format("MMM dd, yyyy h:mm aa", new Date()).toString());
            Timber.d("GFK 2 Tracker: prepare custom video");
        }
    }

    public void trackPlayVideo(int currPosition) {
        if (Storage.isSDKEnabled(context, Storage.GFK)) {
            // Setting this flag makes the next trackStopVideo act. That call clears it, so there
            // is only one stop per play.
            isPlayed = true;
            this.currPosition = currPosition;
            Map<String, String> options = new HashMap<>(2);
            options.put("screen", "1");
            // The volume sent at start comes from getVolume. Later changes reach the agent through
            // the settings observer.
            options.put("volume", "" + getVolume());
            options.put("deviceType", "");
            Timber.d("Options: " + options);

            Timber.d("embeddedCode: " + embeddedCode);
            Timber.d("embeddedCode: " + customParams);

            if (isEmbeddedVideo) {
                Timber.d("GFK 2 Tracker: track start normal video");
                // An empty embed code falls back to the video URL as the stream identifier.
                // embeddedCode must be non-null here, or isEmpty throws.
                agentV2.playStreamOnDemand(SHORT_CLIP, embeddedCode.isEmpty() ? videoUrl : embeddedCode, options, customParams);
            } else {
                Timber.d("GFK 2 Tracker: track start live video");
                // Live streams are identified by videoUrl and given the current UTC time,
                // formatted with a numeric offset.
                agentV2.playStreamLive(LIVE_STREAM, getCurrentDateZone("yyyy-MM-dd'T'HH:mm:ssZ"), 0, videoUrl, options, customParams);
            }
        }
    }

    public void trackStopVideo(int currPosition) {
        // Nothing is sent without a pending play, so a repeated stop or a stop before any play
        // does nothing.
        if (Storage.isSDKEnabled(context, Storage.GFK) && isPlayed) {
            this.currPosition = currPosition;
            isPlayed = false;
            Timber.d("GFK 2 Tracker: track stop video");
            agentV2.stop();
            // The agent's stored events are flushed only after stop, so the stop event is
            // included.
            agentV2.flushEventStorage();
        }
    }

    /**
     * Reads the same music stream the observer reports. The value is the device's volume index,
     * not a percentage.
     */
    private int getVolume() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static String getCurrentDateZone(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        // Fixing the zone to UTC makes the "Z" pattern letter always print +0000, and Locale.US
        // keeps the digits ASCII.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        return sdf.format(date);
    }
}
