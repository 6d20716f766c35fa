/*
 * Forwards video playback events to an S2SAgent measurement agent, and reports system volume
 * changes from a settings observer. A Boolean `isPlayed` flag gates play, stop and end, so each
 * play is reported at most once until a stop or end. Prepare events fill `customParams`, and play
 * sends a copy of it. Progress events update `currPosition`, which the agent reads back through
 * its callback. Agent calls run on a background coroutine scope, and `release()` tears the
 * observer, thread and scope down.
 */
package com.pririfen.analytics.impl

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.provider.Settings
import timber.log.Timber
import com.gfk.s2s.s2sagent.S2SAgent
import com.gfk.s2s.s2sagent.StreamPositionCallback
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.VideoEndEvent
import com.pririfen.analytics.domain.VideoEvent
import com.pririfen.analytics.domain.VideoPlayEvent
import com.pririfen.analytics.domain.VideoPrepareEvent
import com.pririfen.analytics.domain.VideoStopEvent
import com.pririfen.analytics.domain.VideoType
import com.pririfen.analytics.gfk.SettingsContentObserver
import com.pririfen.content.model.Profile
import com.pririfen.content.model.analytics.MediaEvent
import com.pririfen.content.model.analytics.MediaProgressEvent
import com.pririfen.content.model.analytics.PageAnalyticsResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GFK2Tracker(
    private val context: Context
) : AnalyticsManager() {
    private var agent: S2SAgent? = null
    private var isPlayed: Boolean = false
    private var currPosition: Int = 0
    /**
     * The agent pulls the playhead through this callback, which multiplies `currPosition` by 1000,
     * so a value of 42 is reported as 42000.
     */
    private val streamPositionCallback = StreamPositionCallback { currPosition * 1000 }
    /**
     * The thread starts on first access, which happens in `init` through `volumeHandler`, so it
     * runs from construction until `release()`.
     */
    private val volumeThread by lazy { HandlerThread("MusicVolumeObserver", Process.THREAD_PRIORITY_DEFAULT).apply { start()}}
    private val volumeHandler: Handler by lazy { Handler(volumeThread.looper) }
    private var settingsContentObserver: SettingsContentObserver? = null
    /**
     * Entries are overwritten, never cleared, so keys from an earlier video stay unless a later
     * prepare replaces them.
     */
    private val customParams = HashMap<String, String>(17)

    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Agent creation is only launched here, so a volume change that arrives before the agent
     * exists is skipped by `agent?.`.
     */
    init {
        initialiseAgent()
        settingsContentObserver = SettingsContentObserver(context, volumeHandler) {
            onAudioStreamVolumeChanged(it)
        }
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            settingsContentObserver!!
        )
    }

    /**
     * The time zone is UTC, so the `Z` offset always prints as +0000.
     */
    private fun getCurrentDateZone(pattern: String = "yyyy-MM-dd'T'HH:mm:ssZ"): String {
        return SimpleDateFormat(
            pattern,
            Locale.US
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
    }

    private fun getModelAndOSAppVersion(): String {
        // Produces model, Android release and app label joined by `|`; it is stored as `cp21` on
        // each play.
        return "${Build.MODEL}|Android ${Build.VERSION.RELEASE}|Seithi ${"2.3.6".replace("-debug", "")}"
    }

    private fun initialiseAgent() {
        // `agent` is assigned later on a Default-dispatcher coroutine, and until then every
        // `agent?.` call sees the old value or null.
        scope.launch {
            agent = S2SAgent("https://sg-config.sensic.net/s2s-android.json", "seithiAndroid", streamPositionCallback, context)
        }
    }

    fun release() {
        // A failure while unregistering is swallowed, so the thread and scope are still shut down.
        try {
            settingsContentObserver?.let {
                context.applicationContext.contentResolver.unregisterContentObserver(it)
            }
        } catch (t: Throwable) {}

        //gracefully terminating observer thread
        volumeThread.quitSafely()

        // Agent calls that were launched but not yet run are cancelled.
        scope.cancel()
    }

    private fun isEmbeddedVideo(event: VideoEvent): Boolean =
        event.type == VideoType.EMBEDDED_VIDEO || event.type == VideoType.CA_PROGRAM_CLIP || event.type == VideoType.CA_PROGRAM_EPISODE

    private fun isNormalVideo(event: VideoEvent): Boolean =
        event.type == VideoType.EMBEDDED_VIDEO || event.type == VideoType.CA_PROGRAM_CLIP || event.type == VideoType.CA_PROGRAM_EPISODE

    private fun onAudioStreamVolumeChanged(volume: Int) {
        scope.launch {
            agent?.volume(volume.toString())
        }
    }

    /**
     * Flushes the current agent's stored events, then launches creation of a replacement.
     */
    private fun stopAgent() {
        agent?.apply {
            flushEventStorage()
        }
        initialiseAgent()
    }

    @Synchronized
    private fun trackEndVideo(event: VideoEvent) {
        // Only an end that follows a play reports a stop. The position is set to the duration, so
        // embedded types stop at full length, for example 120 becomes 120000.
        if (isPlayed) {
            isPlayed = false
            currPosition = event.duration
            if(isEmbeddedVideo(event)) {
                scope.launch { agent?.stop(currPosition * 1000); stopAgent() }
            } else {
                scope.launch { agent?.stop(); stopAgent() }
            }
            return
        }
        // flush pending events and create a fresh agent
        scope.launch { stopAgent() }
    }

    @Synchronized
    private fun trackPlayVideo(event: VideoEvent) {
        if (!isPlayed) {
            // Prepare runs again when fewer than 5 params exist or the stored `videoUrl` differs.
            // For example, a play of video B after preparing video A re-prepares with B's values.
            if ((customParams.isEmpty() || customParams.size < 5) || (customParams.containsKey("videoUrl") && customParams["videoUrl"] != event.videoUrl)) {
                trackPrepareVideo(event)
            }

            isPlayed = true
            currPosition = event.currentPosition
            customParams["cp21"] = getModelAndOSAppVersion()
            // The copy is taken under the lock, so later prepares cannot alter what this coroutine
            // sends.
            val params = HashMap(customParams)
            scope.launch {
                agent?.apply {
                    // Types accepted by `isNormalVideo` go on demand as ShortClip. Every other
                    // type goes live, with the current UTC timestamp.
                    if (isNormalVideo(event)) {
                        playStreamOnDemand(
                            "ShortClip",
                            event.videoUrl,
                            params
                        )
                    } else {
                        playStreamLive("LiveStream", getCurrentDateZone(), 0, event.videoUrl, params)
                    }
                }
            }
        }
    }

    @Synchronized
    private fun trackPrepareVideo(event: VideoEvent) {
        // Clears `isPlayed` so the next play is reported even if the previous one was never
        // stopped or ended.
        isPlayed = false
        event.cpMap.forEach { (key, value) ->
            customParams[key] = value
        }
        customParams["videoUrl"] = event.videoUrl.toString()
        customParams["cliptype"] = if (isEmbeddedVideo(event)) "ShortClip" else "LiveStream"
        // Uses device-local time, unlike the UTC value sent on live plays.
        customParams["airdate"] = android.text.format.DateFormat.format("MMM dd, yyyy h:mm aa", Date()).toString()
        // The shrunk names do not tell the log level or the map call: debug chosen for this trace, toList() to print the pairs.
        Timber.tag("GfK").d("custom: ${customParams.toList()} ")
    }

    @Synchronized
    private fun trackStopVideo(event: VideoEvent) {
        // A stop counts only once after a play, and it calls `stop()` without a position.
        if (isPlayed) {
            isPlayed = false
            currPosition = event.currentPosition
            scope.launch { agent?.stop() }
        }
    }

    override fun trackVideoEvent(videoEvent: VideoEvent) {
        // Any other event type is ignored.
        when (videoEvent) {
            is VideoPrepareEvent -> trackPrepareVideo(videoEvent)
            is VideoPlayEvent -> trackPlayVideo(videoEvent)
            is VideoStopEvent -> trackStopVideo(videoEvent)
            is VideoEndEvent -> trackEndVideo(videoEvent)
            else -> {}
        }
    }

    override fun trackMediaEvent(mediaEvent: MediaEvent,
        response: PageAnalyticsResponse?,
        pageResponse: PageAnalyticsResponse?,
        profile: Profile?,
        dataMap: MutableMap<String, Any>,
        previousPageName: String) {
            if (mediaEvent is MediaProgressEvent) {
                // A null position keeps the last value, and `toInt()` drops any fraction.
                mediaEvent.currentPosition?.let { currPosition = it.toInt() }
            }
    }
}
