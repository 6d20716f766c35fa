/*
 * Reports video playback to comScore streaming analytics. The constructor starts the SDK on a
 * background coroutine, then publishes the configured StreamingAnalytics instance and runs any
 * queued work. trackVideoEvent dispatches four event types: prepare builds content metadata into
 * builder and opens a playback session, play applies the metadata again before notifying play, and
 * stop and end notify pause and end. Every SDK call goes through withStreamAnalytics, which queues
 * it so that calls made before setup finishes are kept and all run in queue order.
 */
package com.pririfen.analytics.impl

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.domain.VideoEndEvent
import com.pririfen.analytics.domain.VideoEvent
import com.pririfen.analytics.domain.VideoPlayEvent
import com.pririfen.analytics.domain.VideoPrepareEvent
import com.pririfen.analytics.domain.VideoStopEvent
import com.pririfen.analytics.domain.VideoType
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ComScoreTracker(
    context: Context
) : AnalyticsManager() {

    // --- Coroutine infra ---
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // --- Analytics state ---
    @Volatile private var streamingAnalytics: StreamingAnalytics? = null
    /**
     * Blocks wait here and are run in order on the configured instance once init finishes.
     */
    private val pending = ConcurrentLinkedQueue<(StreamingAnalytics) -> Unit>()
    /**
     * Read inside queued blocks when they run, not when they are queued, so a play block gets the
     * metadata of the latest prepare that ran before it executes.
     */
    @Volatile private var builder: ContentMetadata.Builder? = null

    init {
        // Initialize Comscore asynchronously and cache the analytics instance
        scope.launch {
            // If setup throws, the exception is discarded and streamingAnalytics stays null, so
            // withStreamAnalytics only queues blocks and never flushes them.
            runCatching {
                val config = PublisherConfiguration.Builder()
                    .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                    .build()

                Analytics.getConfiguration().run { addClient(config) }
                Analytics.start(context.applicationContext)

                val stream = StreamingAnalytics()
                stream.apply {
                    setProjectId("YOUR_COMSCORE_PUBLISHER_ID")
                    setMediaPlayerName(COMSCORE_MEDIA_PLAYER_NAME)
                    setMediaPlayerVersion("10.2.0")
                }
                // From here on withStreamAnalytics also flushes the queue after each block it adds.
                streamingAnalytics = stream

                // Flush any queued actions
                flushPending(stream)
            }
        }
    }

    private fun getVideoMetadata(
        missingTitle: String,
        videoEvent: VideoEvent,
        mediaType: Int,
        defaultTitle: String?,
        brightCoveMediaDuration: String?,
        mediaID: String?
    ): ContentMetadata.Builder {
        // Length in milliseconds is sent only for content with a non-empty title other than "Live
        // Stream" in any case; those two cases give 0. The duration string is parsed first,
        // falling back to videoEvent.duration, so "95" gives 95000.
        val playerDuration = if (missingTitle.isNotEmpty() && !missingTitle.equals("Live Stream", true)) {
            val mediaDuration = brightCoveMediaDuration?.toIntOrNull() ?: videoEvent.duration
            mediaDuration * 1000
        } else 0

        return ContentMetadata.Builder().apply {
            mediaType(mediaType)
            uniqueId(mediaID ?: videoEvent.mediaId.toString())
            length(playerDuration.toLong())
            dictionaryClassificationC3(C3_PARAM)
            dictionaryClassificationC4(UNKNOWN_STR)
            dictionaryClassificationC6(UNKNOWN_STR)
            programTitle(defaultTitle ?: videoEvent.title)
            genreName(CONTENT_GENRE)
            episodeTitle(UNKNOWN_STR)
            episodeNumber(UNKNOWN_STR)
            episodeSeasonNumber(UNKNOWN_STR)
            stationTitle(PUBLISHER_BRAND_NAME)
            networkAffiliate(COMSCORE_APP_NAME)
            publisherName(PUBLISHER_BRAND_NAME)
            dictionaryClassificationC6(UNKNOWN_STR)
            classifyAsCompleteEpisode(true)
        }
    }

    private fun trackEndVideo() {
        withStreamAnalytics { it.notifyEnd() }
    }

    private fun trackPlayVideo() {
        withStreamAnalytics {
            // Before any prepare event builder is null, so setMetadata receives null.
            it.setMetadata(builder?.build())
            it.notifyPlay()
        }
    }

    private fun trackPrepareVideo(videoEvent: VideoEvent) {
        // toMinutes truncates. 660 seconds is 11 minutes and picks 112, while 659 is 10 minutes and
        // picks 111.
        val eventDuration = TimeUnit.SECONDS.toMinutes(videoEvent.duration.toLong())
        val videoType = if (eventDuration > 10) 112 else 111

        // Recurring live streams pass "Live Stream" as the title, which gives length 0, and media
        // type 113. Embedded videos use 111 or 112 by duration, and every other type uses 121.
        builder = when (videoEvent.type) {
            VideoType.LIVE_STREAM_RECURRING -> getVideoMetadata(
                "Live Stream",
                videoEvent,
                113,
                videoEvent.title,
                videoEvent.duration.toString(),
                videoEvent.mediaId.toString()
            )
            VideoType.EMBEDDED_VIDEO -> getVideoMetadata(
                videoEvent.title,
                videoEvent,
                videoType,
                videoEvent.title,
                videoEvent.duration.toString(),
                videoEvent.mediaId.toString()
            )
            else -> getVideoMetadata(
                videoEvent.title,
                videoEvent,
                121,
                videoEvent.title,
                videoEvent.duration.toString(),
                videoEvent.mediaId.toString()
            )
        }

        withStreamAnalytics {
            it.setMetadata(builder?.build())
            it.createPlaybackSession()
        }
    }

    private fun trackStopVideo() {
        withStreamAnalytics { it.notifyPause() }
    }

    /**
     * The volatile field is read once, so the null check and the call use the same instance. Each
     * block is queued first and the queue is flushed under a lock, so blocks run in event order.
     */
    private fun withStreamAnalytics(block: (StreamingAnalytics) -> Unit) {
        // The block is added before the field is read. If the constructor's coroutine publishes
        // the instance just after this read, its own flush still finds and runs the block.
        pending += block
        val analytics = streamingAnalytics
        if (analytics == null) {
            return
        }
        // The flush runs on a Default dispatcher thread, so the block runs after this call returns
        // rather than inside it.
        scope.launch { flushPending(analytics) }
    }

    private fun flushPending(analytics: StreamingAnalytics) {
        // Locking on the queue stops the constructor's flush and launched flushes from draining at
        // the same time, so blocks run one at a time in FIFO order. A flush that finds the queue
        // already empty just exits.
        synchronized(pending) {
            while (true) {
                val next = pending.poll() ?: break
                // A block that throws is dropped without stopping the drain, so later events still
                // reach the SDK.
                runCatching { next(analytics) }
            }
        }
    }

    /**
     * Any other VideoEvent subtype matches no branch and is ignored.
     */
    override fun trackVideoEvent(videoEvent: VideoEvent) {
        when (videoEvent) {
            is VideoPrepareEvent -> trackPrepareVideo(videoEvent)
            is VideoPlayEvent    -> trackPlayVideo()
            is VideoStopEvent    -> trackStopVideo()
            is VideoEndEvent     -> trackEndVideo()
        }
    }

    companion object {
        private const val C3_PARAM = "Tidings"
        private const val C3_PARAM_STG = "Tidings Dev"
        private const val COMSCORE_APP_NAME = "tidings-android"
        private const val COMSCORE_MEDIA_PLAYER_NAME = "BrightCove"
        private const val CONTENT_GENRE = "News"
        private const val LIVE_STREAM_TITLE = "Live Stream"
        private const val PUBLISHER_BRAND_NAME = "Harbourline"
        private const val UNKNOWN_STR = "*null"
    }
}
