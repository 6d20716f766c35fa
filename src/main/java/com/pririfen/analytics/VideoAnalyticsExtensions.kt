/*
 * Turns player callbacks into analytics calls on an AnalyticsManager, for fullscreen video, for
 * ads and for audio. Every function builds its own CoroutineScope on Dispatchers.Default with a
 * SupervisorJob and launches the tracking there. It therefore returns before anything is sent and
 * keeps no state between calls, and order holds only between calls made inside the same launch.
 * Video functions pair a media event sent through trackMediaEvent with a video event sent through
 * trackVideo, both filled from the same FullscreenMedia, and the stop and complete paths end with
 * removeMediaAnalytics. Ad functions report through trackAdsMediaEvent, and a midroll break
 * brackets the main video with a stop and a play. The audio extension picks its events from a
 * numeric playback state and two flags.
 */
package com.pririfen.analytics

import app.webview.parseTimeToSeconds
import app.webview.getPathFromUrl
import com.pririfen.analytics.domain.VideoEndEvent
import com.pririfen.analytics.domain.VideoPlayEvent
import com.pririfen.analytics.domain.VideoPrepareEvent
import com.pririfen.analytics.domain.VideoStopEvent
import com.pririfen.analytics.domain.VideoType.EMBEDDED_VIDEO
import com.pririfen.analytics.domain.VideoType.LIVE_STREAM_RECURRING
import com.pririfen.content.model.AdMedia
import com.pririfen.content.model.AdRollType
import com.pririfen.content.model.AudioMedia
import com.pririfen.content.model.FullscreenMedia
import com.pririfen.content.model.analytics.AdBreakCompleteEvent
import com.pririfen.content.model.analytics.AdBreakStartEvent
import com.pririfen.content.model.analytics.AdCompleteEvent
import com.pririfen.content.model.analytics.AdPauseEvent
import com.pririfen.content.model.analytics.AdPlayEvent
import com.pririfen.content.model.analytics.AdSkipEvent
import com.pririfen.content.model.analytics.AdStartEvent
import com.pririfen.content.model.analytics.MediaCompleteEvent
import com.pririfen.content.model.analytics.MediaPlayEvent
import com.pririfen.content.model.analytics.MediaProgressEvent
import com.pririfen.content.model.analytics.MediaStopEvent
import com.pririfen.content.model.analytics.SeekStartEvent
import com.pririfen.content.model.analytics.SessionEndEvent
import com.pririfen.content.model.analytics.SessionPauseEvent
import com.pririfen.content.model.analytics.SessionStartEvent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// ===================================
// ANALYTICS EVENTS
// ===================================

fun onPlayVideo(
    data: FullscreenMedia,
    currentPosition: Long,
    analyticsManager: AnalyticsManager,
    isMediaPlaying: Boolean
) {
    // A new scope per call. The SupervisorJob keeps one failed child from cancelling others
    // launched in the same scope. Nothing stores or cancels the scope, so once this function
    // returns the caller has no handle to stop the tracking it started.
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        // isMediaPlaying is a non-null Boolean, so this is the same as testing it directly. True
        // sends only MediaPlayEvent before the shared VideoPlayEvent. False sends the landing
        // call, SessionStartEvent and VideoPrepareEvent first, in that order, all inside this one
        // coroutine.
        if (isMediaPlaying == true) {
            // currentPosition is divided by 1000 with Long integer division, which drops the
            // remainder: 65432 becomes 65, and 999 becomes 0. A quotient outside the Int range
            // would wrap in toInt. mediaReferenceId falls back to the literal "NA" when masRefKey
            // is null, while ciaKeyWords and mediaSeriesName are always "NA".
            analyticsManager.trackMediaEvent(
                MediaPlayEvent(
                    articleId = data.id,
                    articleTitle = data.title,
                    articlePublishDate = data.publishedDate?.toString(),
                    ciaKeyWords = "NA",
                    mediaId = data.mediaId.toString(),
                    mediaName = data.title,
                    mediaPublishDate = data.publishedDate?.toString(),
                    mediaSeriesName = "NA",
                    mediaTitle = data.title,
                    mediaType = if (data.isLiveVideo) "Live" else "Video",
                    mediaReferenceId = data.masRefKey ?: "NA",
                    mediaUrl = data.sourceUrl,
                    currentPosition = (currentPosition / 1000).toInt(),
                    isFromLandingPage = data.isFromLandingPage,
                    path = data.path,
                    mediaDuration = data.duration.toString(),
                    mediaCategory = data.category,
                    typeOfContent = "CP",
                    houseId = data.houseId,
                )
            )
        } else {
            // pdGId is data.id parsed as a Long. A null or non-numeric id such as "abc" gives null
            // rather than an exception, while "1234" gives 1234.
            analyticsManager.trackLiveLanding(
                pdId = data.mediaId,
                pdRelatedURL = data.path,
                pdGId = data.id?.toLongOrNull()
            )
            // Filled field for field like the MediaPlayEvent in the other branch, including the
            // "NA" fallbacks and the seconds conversion; only the event class differs.
            analyticsManager.trackMediaEvent(
                SessionStartEvent(
                    articleId = data.id,
                    articleTitle = data.title,
                    articlePublishDate = data.publishedDate?.toString(),
                    ciaKeyWords = "NA",
                    mediaId = data.mediaId.toString(),
                    mediaName = data.title,
                    mediaPublishDate = data.publishedDate?.toString(),
                    mediaSeriesName = "NA",
                    mediaTitle = data.title,
                    mediaType = if (data.isLiveVideo) "Live" else "Video",
                    mediaReferenceId = data.masRefKey ?: "NA",
                    mediaUrl = data.sourceUrl,
                    currentPosition = (currentPosition / 1000).toInt(),
                    isFromLandingPage = data.isFromLandingPage,
                    path = data.path,
                    mediaDuration = data.duration.toString(),
                    mediaCategory = data.category,
                    typeOfContent = "CP",
                    houseId = data.houseId,
                )
            )

            // The prepare event always reports position 0 whatever currentPosition is, and its
            // duration is whatever parseTimeToSeconds returns for the string form of
            // data.duration. videoUrl tries sourceUrl, then shareUrl, then an empty string.
            analyticsManager.trackVideo(
                VideoPrepareEvent(
                    mediaId = data.mediaId,
                    title = data.title ?: "",
                    videoUrl = data.sourceUrl ?: data.shareUrl ?: "",
                    publishedDate = data.publishedDate?.toString(),
                    duration = parseTimeToSeconds(data.duration.toString()),
                    type = if (data.isLiveVideo) {
                        // Live media gets LIVE_STREAM_RECURRING and everything else
                        // EMBEDDED_VIDEO; the media events use the matching strings "Live" and
                        // "Video" for the same flag.
                        LIVE_STREAM_RECURRING
                    } else {
                        EMBEDDED_VIDEO
                    },
                    embeddedCode = data.accountId,
                    masterReferenceId = data.masRefKey,
                    currentPosition = 0,
                    cpMap = hashMapOf(),
                    path = data.path
                )
            )
        }

        // Sent on both branches and always last in this coroutine, so when a session is opened it
        // follows the prepare event. Its position is the converted currentPosition, not the 0 used
        // by the prepare event.
        analyticsManager.trackVideo(
            VideoPlayEvent(
                mediaId = data.mediaId,
                title = data.title ?: "",
                videoUrl = data.sourceUrl ?: data.shareUrl ?: "",
                publishedDate = data.publishedDate?.toString(),
                duration = parseTimeToSeconds(data.duration.toString()),
                type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                embeddedCode = data.accountId,
                currentPosition = (currentPosition / 1000).toInt(),
                masterReferenceId = data.masRefKey,
                cpMap = hashMapOf(),
                path = data.path
            )
        )
    }
}

/**
 * Reports the start of a seek drag. The video stop is placed at initialPosition, the point where
 * the drag began, while SeekStartEvent carries both positions and sends seekStopPosition as null.
 */
fun onSeekBarDraggedStart(
    data: FullscreenMedia,
    currentPosition: Long,
    initialPosition: Long,
    analyticsManager: AnalyticsManager
) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    // The stop and the seek start are sent from separate launches on Dispatchers.Default, so
    // neither is guaranteed to reach the manager first.
    scope.launch {
        // videoUrl falls back straight to an empty string here, without trying shareUrl as the
        // play path does. initialPosition gets the same truncation as elsewhere, for example 30500
        // gives 30.
        analyticsManager.trackVideo(
            VideoStopEvent(
                mediaId = data.mediaId,
                title = data.title ?: "",
                videoUrl = data.sourceUrl ?: "",
                publishedDate = data.publishedDate?.toString(),
                duration = parseTimeToSeconds(data.duration.toString()),
                type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                embeddedCode = data.accountId,
                currentPosition = (initialPosition / 1000).toInt(),
                masterReferenceId = data.masRefKey,
                cpMap = hashMapOf(),
                path = data.path
            )
        )
    }

    scope.launch {
        // mediaReferenceId is passed as masRefKey without the "NA" fallback, so it may be null in
        // this event. A drag starting at 30500 reports seekStartPosition 30, with currentPosition
        // converted the same way.
        analyticsManager.trackMediaEvent(
            SeekStartEvent(
                articleId = data.id,
                articleTitle = data.title,
                articlePublishDate = data.publishedDate?.toString(),
                ciaKeyWords = "NA",
                mediaId = data.mediaId.toString(),
                mediaName = data.title,
                mediaPublishDate = data.publishedDate?.toString(),
                mediaSeriesName = "NA",
                mediaTitle = data.title,
                mediaType = if (data.isLiveVideo) "Live" else "Video",
                mediaReferenceId = data.masRefKey,
                mediaUrl = data.sourceUrl,
                currentPosition = (currentPosition / 1000).toInt(),
                isFromLandingPage = data.isFromLandingPage,
                seekStartPosition = (initialPosition / 1000).toInt(),
                seekStopPosition = null,
                mediaDuration = data.duration.toString(),
                mediaCategory = data.category,
                typeOfContent = "CP",
                houseId = data.houseId,
                path = data.path,
            )
        )
    }
}

/**
 * Reports the end of a seek drag after a fixed one-second delay, using the positions passed at
 * call time. A second drag within that second does not cancel or replace the pending report; each
 * call schedules its own.
 */
fun onSeekBarDraggedStop(
    data: FullscreenMedia,
    currentPosition: Long,
    finalPosition: Long,
    analyticsManager: AnalyticsManager
) {
    // Used only from inside the timer task, so both launches start about one second after this
    // call.
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    // A fresh Timer per call, which starts its own background thread. It serves exactly one task
    // and is cancelled from inside that task.
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            scope.launch {
                // finalPosition is passed as given, without the divide-by-1000 that the other
                // functions apply before building their events.
                analyticsManager.trackVideoPlay(data, finalPosition)
            }
            // A separate launch, so the play report and the seek completion have no fixed order
            // between them.
            scope.launch {
                analyticsManager.trackSeekComplete(
                    data,
                    currentPosition,
                    finalPosition
                )
            }
            // Cancelling from inside run lets this run finish and then ends the timer's thread.
            // Without it, the non-daemon thread of Timer() would stay alive after its only task.
            timer.cancel()
        }
    }, 1000) // Delay of 1000 milliseconds (1 second)
}

/**
 * Sends only a media progress event; no trackVideo call is made for progress.
 */
fun onProgressVideo(data: FullscreenMedia, currentPosition: Long, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        // Same field mapping as the play event, including the "NA" fallback for a null masRefKey
        // and the truncating conversion: 120999 becomes 120.
        analyticsManager.trackMediaEvent(
            MediaProgressEvent(
                articleId = data.id,
                articleTitle = data.title,
                articlePublishDate = data.publishedDate?.toString(),
                ciaKeyWords = "NA",
                mediaId = data.mediaId.toString(),
                mediaName = data.title,
                mediaPublishDate = data.publishedDate?.toString(),
                mediaSeriesName = "NA",
                mediaTitle = data.title,
                mediaType = if (data.isLiveVideo) "Live" else "Video",
                mediaReferenceId = data.masRefKey ?: "NA",
                mediaUrl = data.sourceUrl,
                currentPosition = (currentPosition / 1000).toInt(),
                isFromLandingPage = data.isFromLandingPage,
                path = data.path,
                mediaDuration = data.duration.toString(),
                mediaCategory = data.category,
                typeOfContent = "CP",
                houseId = data.houseId
            )
        )
    }
}

/**
 * Reports a pause as a session pause plus a video stop. Both are in one coroutine, so the stop is
 * always tracked after the pause.
 */
fun onPauseVideo(data: FullscreenMedia, currentPosition: Long, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        analyticsManager.trackMediaEvent(
            SessionPauseEvent(
                articleId = data.id,
                articleTitle = data.title,
                articlePublishDate = data.publishedDate?.toString(),
                ciaKeyWords = "NA",
                mediaId = data.mediaId.toString(),
                mediaName = data.title,
                mediaPublishDate = data.publishedDate?.toString(),
                mediaSeriesName = "NA",
                mediaTitle = data.title,
                mediaType = if (data.isLiveVideo) "Live" else "Video",
                mediaReferenceId = data.masRefKey ?: "NA",
                mediaUrl = data.sourceUrl,
                currentPosition = (currentPosition / 1000).toInt(),
                isFromLandingPage = data.isFromLandingPage,
                path = data.path,
                mediaDuration = data.duration.toString(),
                mediaCategory = data.category,
                typeOfContent = "CP",
                houseId = data.houseId,
            )
        )
        // A null title or sourceUrl becomes "NA" here, where the play and complete paths use an
        // empty string. The position is the same truncated value sent with the pause event.
        analyticsManager.trackVideo(
            VideoStopEvent(
                mediaId = data.mediaId,
                title = data.title ?: "NA",
                videoUrl = data.sourceUrl ?: "NA",
                publishedDate = data.publishedDate?.toString(),
                duration = parseTimeToSeconds(data.duration.toString()),
                type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                embeddedCode = data.accountId,
                currentPosition = (currentPosition / 1000).toInt(),
                masterReferenceId = data.masRefKey,
                cpMap = hashMapOf(),
                path = data.path
            )
        )
    }
}

/**
 * Ends the session with session end, then video stop, then removeMediaAnalytics, all in one
 * coroutine, so removal runs only after both tracking calls have returned.
 */
fun onStopVideo(data: FullscreenMedia, currentPosition: Long, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        // mediaReferenceId is passed without the "NA" fallback, so a null masRefKey stays null in
        // this event.
        analyticsManager.trackMediaEvent(
            SessionEndEvent(
                articleId = data.id,
                articleTitle = data.title,
                articlePublishDate = data.publishedDate?.toString(),
                ciaKeyWords = "NA",
                mediaId = data.mediaId.toString(),
                mediaName = data.title,
                mediaPublishDate = data.publishedDate?.toString(),
                mediaSeriesName = "NA",
                mediaTitle = data.title,
                mediaType = if (data.isLiveVideo) "Live" else "Video",
                mediaReferenceId = data.masRefKey,
                mediaUrl = data.sourceUrl,
                currentPosition = (currentPosition / 1000).toInt(),
                isFromLandingPage = data.isFromLandingPage,
                path = data.path,
                mediaDuration = data.duration.toString(),
                mediaCategory = data.category,
                typeOfContent = "CP",
                houseId = data.houseId,
            )
        )
        analyticsManager.trackVideo(
            VideoStopEvent(
                mediaId = data.mediaId,
                title = data.title ?: "NA",
                videoUrl = data.sourceUrl ?: "NA",
                publishedDate = data.publishedDate?.toString(),
                duration = parseTimeToSeconds(data.duration.toString()),
                type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                embeddedCode = data.accountId,
                currentPosition = (currentPosition / 1000).toInt(),
                masterReferenceId = data.masRefKey,
                cpMap = hashMapOf(),
                path = data.path
            )
        )
        // Uses the same mediaId and path that the events carried. Moving it into its own launch
        // would let it run alongside the two tracking calls above instead of after them.
        analyticsManager.removeMediaAnalytics(data.mediaId, data.path)
    }
}

/**
 * Reports natural completion. isAdWillPlay goes only into MediaCompleteEvent; the video end event
 * and the removal happen whatever its value.
 */
fun onCompleteVideo(
    data: FullscreenMedia,
    currentPosition: Long,
    isAdWillPlay: Boolean,
    analyticsManager: AnalyticsManager
) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        analyticsManager.trackMediaEvent(
            MediaCompleteEvent(
                articleId = data.id,
                articleTitle = data.title,
                articlePublishDate = data.publishedDate?.toString(),
                ciaKeyWords = "NA",
                mediaId = data.mediaId.toString(),
                mediaName = data.title,
                mediaPublishDate = data.publishedDate?.toString(),
                mediaSeriesName = "NA",
                mediaTitle = data.title,
                mediaType = if (data.isLiveVideo) "Live" else "Video",
                mediaReferenceId = data.masRefKey,
                mediaUrl = data.sourceUrl,
                currentPosition = (currentPosition / 1000).toInt(),
                isFromLandingPage = data.isFromLandingPage,
                path = data.path,
                mediaDuration = data.duration.toString(),
                mediaCategory = data.category,
                typeOfContent = "CP",
                houseId = data.houseId,
                isAdWillPlay = isAdWillPlay
            )
        )
        // currentPosition here is not the argument but parseTimeToSeconds of data.duration, the
        // same value as the duration field. The end event therefore reports a position equal to
        // its duration, while MediaCompleteEvent above carries the caller's position divided by
        // 1000.
        analyticsManager.trackVideo(
            VideoEndEvent(
                mediaId = data.mediaId,
                title = data.title ?: "",
                videoUrl = data.sourceUrl ?: "",
                publishedDate = data.publishedDate?.toString(),
                duration = parseTimeToSeconds(data.duration.toString()),
                type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                embeddedCode = data.accountId,
                masterReferenceId = data.masRefKey,
                currentPosition = parseTimeToSeconds(data.duration.toString()),
                cpMap = hashMapOf(),
                path = data.path
            )
        )
        // Last step of the completion coroutine, as in onStopVideo, so it follows both tracking
        // calls.
        analyticsManager.removeMediaAnalytics(data.mediaId, data.path)
    }
}

/**
 * name is the name of the AdRollType constant, for example "MIDROLL". The other fields are
 * mapped as written: position to position, length to length, id to id, title to title.
 * The other ad functions below use the same mapping, so a change here should be made in all of
 * them.
 */
fun onAdStart(adMedia: AdMedia, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        // adMedia.name is an AdRollType, and its .name gives the constant name as a String. Each
        // ad callback launches in its own new scope, so two callbacks made close together, such as
        // start then play, have no fixed order at trackAdsMediaEvent.
        analyticsManager.trackAdsMediaEvent(
            AdStartEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = adMedia.length,
                id = adMedia.id,
                title = adMedia.title
            )
        )
    }
}

/**
 * Unlike the other ad functions, length carries the caller's currentPosition as a Double, with no
 * division, instead of adMedia.length: 4500 becomes 4500.0.
 */
fun onAdPlay(adMedia: AdMedia, currentPosition: Long, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        analyticsManager.trackAdsMediaEvent(
            AdPlayEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = currentPosition.toDouble(),
                id = adMedia.id,
                title = adMedia.title
            )
        )
    }
}

/**
 * Sends only the ad pause with the ad's own length; no main-video event is sent, unlike the video
 * pause path.
 */
fun onAdPause(adMedia: AdMedia, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        analyticsManager.trackAdsMediaEvent(
            AdPauseEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = adMedia.length,
                id = adMedia.id,
                title = adMedia.title
            )
        )
    }
}

/**
 * Reports the end of one ad only. The break-level event and the midroll resume of the main video
 * are sent by onAdBreakComplete.
 */
fun onAdComplete(adMedia: AdMedia, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        analyticsManager.trackAdsMediaEvent(
            AdCompleteEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = adMedia.length,
                id = adMedia.id,
                title = adMedia.title
            )
        )
    }
}

/**
 * Sends only the skip event. Nothing here completes the break or resumes the main video; that
 * stays with onAdBreakComplete.
 */
fun onAdSkip(adMedia: AdMedia, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        analyticsManager.trackAdsMediaEvent(
            AdSkipEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = adMedia.length,
                id = adMedia.id,
                title = adMedia.title
            )
        )
    }
}

/**
 * Takes adMedia before data, while onAdBreakComplete takes data first. The types differ, so a
 * positional call with them swapped does not compile. AdBreakStartEvent is the only ad event here
 * that carries startTime.
 */
fun onAdBreakStart(adMedia: AdMedia, data: FullscreenMedia, currentPosition: Long, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        // The break event is tracked first, and for a midroll the main-video stop follows in the
        // same coroutine, so the stop never precedes the break start.
        analyticsManager.trackAdsMediaEvent(
            AdBreakStartEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = adMedia.length,
                id = adMedia.id,
                title = adMedia.title,
                startTime = adMedia.startTime
            )
        )

        // Ads start on media already playing
        if (adMedia.name == AdRollType.MIDROLL) {
            // currentPosition is truncated to whole thousands, so 61234 becomes 61. For a roll
            // type other than MIDROLL, no video stop is sent at all.
            analyticsManager.trackVideo(
                VideoStopEvent(
                    mediaId = data.mediaId,
                    title = data.title ?: "NA",
                    videoUrl = data.sourceUrl ?: "NA",
                    publishedDate = data.publishedDate?.toString(),
                    duration = parseTimeToSeconds(data.duration.toString()),
                    type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                    embeddedCode = data.accountId,
                    currentPosition = (currentPosition / 1000).toInt(),
                    masterReferenceId = data.masRefKey,
                    cpMap = hashMapOf(),
                    path = data.path
                )
            )
        }
    }
}

/**
 * Closes an ad break. For a midroll, the main video is reported as playing again after the break
 * event, in the same coroutine; for other roll types only the break event is sent.
 */
fun onAdBreakComplete(data: FullscreenMedia, adMedia: AdMedia, currentPosition: Long, analyticsManager: AnalyticsManager) {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    scope.launch {
        // Unlike AdBreakStartEvent, this event carries no startTime.
        analyticsManager.trackAdsMediaEvent(
            AdBreakCompleteEvent(
                name = adMedia.name.name,
                position = adMedia.position,
                length = adMedia.length,
                id = adMedia.id,
                title = adMedia.title
            )
        )

        // Mid roll resume here
        if (adMedia.name == AdRollType.MIDROLL) {
            // Built like the VideoPlayEvent in onPlayVideo, including the sourceUrl, then
            // shareUrl, then empty-string fallback for videoUrl and the truncating position
            // conversion.
            analyticsManager.trackVideo(
                VideoPlayEvent(
                    mediaId = data.mediaId,
                    title = data.title ?: "",
                    videoUrl = data.sourceUrl ?: data.shareUrl ?: "",
                    publishedDate = data.publishedDate?.toString(),
                    duration = parseTimeToSeconds(data.duration.toString()),
                    type = if (data.isLiveVideo) LIVE_STREAM_RECURRING else EMBEDDED_VIDEO,
                    embeddedCode = data.accountId,
                    currentPosition = (currentPosition / 1000).toInt(),
                    masterReferenceId = data.masRefKey,
                    cpMap = hashMapOf(),
                    path = data.path
                )
            )
        }
    }
}

/**
 * Unlike the video functions, currentPosition is this AudioMedia's own value and is sent without
 * conversion. ciaKeyWords is null rather than "NA". A null mediaId becomes an empty mediaId in the
 * events, but 0 in the numeric landing and removal calls. isFromLandingPage is true only when
 * mediaType is exactly "Radio", case included.
 */
fun AudioMedia.audioMediaPlaybackEvent(
    playbackState: Int,
    isProgress: Boolean,
    isPlay: Boolean,
    analyticsManager: AnalyticsManager
) {
    // Shared by every branch below. For playbackState values other than 1, 2 and 3 nothing is
    // launched, and the scope goes unused.
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // Relative article path, or the fixed listen path for radio
    val path = if (mediaType == "Radio") "/listen"
    else getPathFromUrl(articleUrl, "seithi")

    // This when has no else branch, so any other state value is ignored. The path above is still
    // computed first, whatever the state.
    when(playbackState) {

        // Within state 3, isProgress is tested first, so a call with both isProgress and isPlay
        // true sends only the progress event. Only when both are false are the landing call and
        // the session start sent.
        3 ->
            when {

                isProgress -> {
                    // Event: MediaProgressEvent
                    scope.launch {

                        analyticsManager.trackMediaEvent(
                            MediaProgressEvent(
                                articleId = articleId,
                                articleTitle = articleTitle,
                                articlePublishDate = articlePublishDate,
                                ciaKeyWords = null,
                                mediaId = mediaId ?: "",
                                mediaName = mediaName,
                                mediaPublishDate = mediaPublishDate,
                                mediaSeriesName = mediaSeriesName,
                                mediaTitle = mediaTitle,
                                mediaType = mediaType,
                                mediaReferenceId = mediaReferenceId,
                                mediaUrl = mediaUrl,
                                currentPosition = currentPosition,
                                isFromLandingPage = mediaType == "Radio",
                                path = path,
                                mediaDuration = mediaDuration,
                                mediaCategory = mediaCategory,
                                typeOfContent = typeOfContent,
                                houseId = houseId
                            )
                        )
                    }
                }

                // isPlay without isProgress sends only MediaPlayEvent, with no landing call and no
                // session start.
                isPlay -> {
                    // Event: MediaPlayEvent
                    scope.launch {

                        analyticsManager.trackMediaEvent(
                            MediaPlayEvent(
                                articleId = articleId,
                                articleTitle = articleTitle,
                                articlePublishDate = articlePublishDate,
                                ciaKeyWords = null,
                                mediaId = mediaId ?: "",
                                mediaName = mediaName,
                                mediaPublishDate = mediaPublishDate,
                                mediaSeriesName = mediaSeriesName,
                                mediaTitle = mediaTitle,
                                mediaType = mediaType,
                                mediaReferenceId = mediaReferenceId,
                                mediaUrl = mediaUrl,
                                currentPosition = currentPosition,
                                isFromLandingPage = mediaType == "Radio",
                                path = path,
                                mediaDuration = mediaDuration,
                                mediaCategory = mediaCategory,
                                typeOfContent = typeOfContent,
                                houseId = houseId
                            )
                        )
                    }
                }

                else -> {
                    // The landing call and the session start share one coroutine, so the session
                    // start always follows the landing call. pdId is mediaId parsed as a Long,
                    // giving 0 for a null or non-numeric value such as "12a". pdGId instead stays
                    // null when articleId is null or not numeric.
                    scope.launch {
                        // Live media
                        analyticsManager.trackLiveLanding(
                            pdId = mediaId?.toLongOrNull() ?: 0L,
                            pdRelatedURL = path,
                            pdGId = articleId?.toLongOrNull()
                        )

                        // Event: SessionStartEvent
                        analyticsManager.trackMediaEvent(
                            SessionStartEvent(
                                articleId = articleId,
                                articleTitle = articleTitle,
                                articlePublishDate = articlePublishDate,
                                ciaKeyWords = null,
                                mediaId = mediaId ?: "",
                                mediaName = mediaName,
                                mediaPublishDate = mediaPublishDate,
                                mediaSeriesName = mediaSeriesName,
                                mediaTitle = mediaTitle,
                                mediaType = mediaType,
                                mediaReferenceId = mediaReferenceId,          // Media reference id
                                mediaUrl = mediaUrl,
                                currentPosition = currentPosition,       // Current position of player, when event occurs
                                isFromLandingPage = mediaType == "Radio",    // Post comes from landing page or from share
                                path = path,  // Relative article url
                                mediaDuration = mediaDuration,
                                mediaCategory = mediaCategory,
                                typeOfContent = typeOfContent,
                                houseId = houseId
                            )
                        )
                    }

                    // Event: MediaPlayEvent
                    scope.launch {

                        // This play event is launched apart from the session start above, so it
                        // may reach trackMediaEvent before or after it.
                        analyticsManager.trackMediaEvent(
                            MediaPlayEvent(
                                articleId = articleId,
                                articleTitle = articleTitle,
                                articlePublishDate = articlePublishDate,
                                ciaKeyWords = null,
                                mediaId = mediaId ?: "",
                                mediaName = mediaName,
                                mediaPublishDate = mediaPublishDate,
                                mediaSeriesName = mediaSeriesName,
                                mediaTitle = mediaTitle,
                                mediaType = mediaType,
                                mediaReferenceId = mediaReferenceId,          // Media reference id
                                mediaUrl = mediaUrl,
                                currentPosition = currentPosition,        // Current position of player, when event occurs
                                isFromLandingPage = mediaType == "Radio",  // Post comes from landing page or from share
                                path = path,   // Relative article url
                                mediaDuration = mediaDuration,
                                mediaCategory = mediaCategory,
                                typeOfContent = typeOfContent,
                                houseId = houseId
                            )
                        )
                    }

                }

            }

        // State 1 always sends MediaStopEvent, and isPlay adds a SessionEndEvent. The removal
        // below is launched in either case.
        1 -> {
            if (isPlay) {
                // Event: SessionEndEvent
                scope.launch {

                    // SessionEndEvent and the MediaStopEvent below run in separate launches, so
                    // their order at trackMediaEvent is not fixed.
                    analyticsManager.trackMediaEvent(
                        SessionEndEvent(
                            articleId = articleId,
                            articleTitle = articleTitle,
                            articlePublishDate = articlePublishDate,
                            ciaKeyWords = null,
                            mediaId = mediaId ?: "",
                            mediaName = mediaName,
                            mediaPublishDate = mediaPublishDate,
                            mediaSeriesName = mediaSeriesName,
                            mediaTitle = mediaTitle,
                            mediaType = mediaType,
                            mediaReferenceId = mediaReferenceId,          // Media reference id
                            mediaUrl = mediaUrl,
                            currentPosition = currentPosition,       // Current position of player, when event occurs
                            isFromLandingPage = mediaType == "Radio",    // Post comes from landing page or from share
                            path = path,  // Relative article url
                            mediaDuration = mediaDuration,  // media duration
                            mediaCategory = mediaCategory,
                            typeOfContent = typeOfContent,
                            houseId = houseId
                        )
                    )
                }

                // Event: MediaStopEvent
                scope.launch {

                    analyticsManager.trackMediaEvent(
                        MediaStopEvent(
                            articleId = articleId,
                            articleTitle = articleTitle,
                            articlePublishDate = articlePublishDate,
                            ciaKeyWords = null,
                            mediaId = mediaId ?: "",
                            mediaName = mediaName,
                            mediaPublishDate = mediaPublishDate,
                            mediaSeriesName = mediaSeriesName,
                            mediaTitle = mediaTitle,
                            mediaType = mediaType,
                            mediaReferenceId = mediaReferenceId,          // Media reference id
                            mediaUrl = mediaUrl,
                            currentPosition = currentPosition,       // Current position of player, when event occurs
                            isFromLandingPage = mediaType == "Radio",    // Post comes from landing page or from share
                            path = path,  // Relative article url
                            mediaDuration = mediaDuration,  // media duration
                            mediaCategory = mediaCategory,
                            typeOfContent = typeOfContent,
                            houseId = houseId
                        )
                    )
                }

            } else {

                // Event: MediaStopEvent
                scope.launch {

                    // Without isPlay, only the stop is sent and the session end is skipped.
                    analyticsManager.trackMediaEvent(
                        MediaStopEvent(
                            articleId = articleId,
                            articleTitle = articleTitle,
                            articlePublishDate = articlePublishDate,
                            ciaKeyWords = null,
                            mediaId = mediaId ?: "",
                            mediaName = mediaName,
                            mediaPublishDate = mediaPublishDate,
                            mediaSeriesName = mediaSeriesName,
                            mediaTitle = mediaTitle,
                            mediaType = mediaType,
                            mediaReferenceId = mediaReferenceId,          // Media reference id
                            mediaUrl = mediaUrl,
                            currentPosition = currentPosition,       // Current position of player, when event occurs
                            isFromLandingPage = mediaType == "Radio",    // Post comes from landing page or from share
                            path = path,  // Relative article url
                            mediaDuration = mediaDuration,  // media duration
                            mediaCategory = mediaCategory,
                            typeOfContent = typeOfContent,
                            houseId = houseId
                        )
                    )
                }

            }

            // Removal has its own launch, so unlike in onStopVideo it is not ordered after the
            // stop and session end and may run before them. mediaId "555" gives 555, while null
            // and "x" both give 0.
            scope.launch {
                analyticsManager.removeMediaAnalytics(mediaId?.toLongOrNull() ?: 0L, path)
            }
        }

        // State 2 sends a session pause and a media stop. No landing call and no removal happen in
        // this state.
        2 -> {

            // Event: SessionPauseEvent
            scope.launch {

                // Each event in this branch has its own launch, so the pause and the stop may be
                // tracked in either order.
                analyticsManager.trackMediaEvent(
                    SessionPauseEvent(
                        articleId = articleId,
                        articleTitle = articleTitle,
                        articlePublishDate = articlePublishDate,
                        ciaKeyWords = null,
                        mediaId = mediaId ?: "",
                        mediaName = mediaName,
                        mediaPublishDate = mediaPublishDate,
                        mediaSeriesName = mediaSeriesName,
                        mediaTitle = mediaTitle,
                        mediaType = mediaType,
                        mediaReferenceId = mediaReferenceId,          // Media reference id
                        mediaUrl = mediaUrl,
                        currentPosition = currentPosition, // Current position of player, when event occurs
                        isFromLandingPage = mediaType == "Radio",    // Post comes from landing page or from share
                        path = path,  // Relative article url
                        mediaDuration = mediaDuration,  // media duration
                        mediaCategory = mediaCategory,
                        typeOfContent = typeOfContent,
                        houseId = houseId
                    )
                )
            }

            // Event: MediaStopEvent
            scope.launch {

                // Carries the same fields as the pause event above; only the event class differs.
                analyticsManager.trackMediaEvent(
                    MediaStopEvent(
                        articleId = articleId,
                        articleTitle = articleTitle,
                        articlePublishDate = articlePublishDate,
                        ciaKeyWords = null,
                        mediaId = mediaId ?: "",
                        mediaName = mediaName,
                        mediaPublishDate = mediaPublishDate,
                        mediaSeriesName = mediaSeriesName,
                        mediaTitle = mediaTitle,
                        mediaType = mediaType,
                        mediaReferenceId = mediaReferenceId,          // Media reference id
                        mediaUrl = mediaUrl,
                        currentPosition = currentPosition, // Current position of player, when event occurs
                        isFromLandingPage = mediaType == "Radio",    // Post comes from landing page or from share
                        path = path,  // Relative article url
                        mediaDuration = mediaDuration,  // media duration
                        mediaCategory = mediaCategory,
                        typeOfContent = typeOfContent,
                        houseId = houseId
                    )
                )
            }
        }
    }
}
