/*
 * Builds a VideoPlayEvent from a fullscreen media item and passes it to trackVideo, marking live
 * items as LIVE_STREAM_RECURRING and all others as EMBEDDED_VIDEO.
 */
package com.pririfen.analytics

import app.webview.parseTimeToSeconds
import com.pririfen.analytics.domain.VideoPlayEvent
import com.pririfen.analytics.domain.VideoType
import com.pririfen.content.model.FullscreenMedia
import java.util.HashMap

/**
 * finalPosition is divided by 1000 and truncated, so 2500 becomes 2; a null title or source URL
 * becomes an empty string, and cpMap always starts empty.
 */
fun AnalyticsManager.trackVideoPlay(data: FullscreenMedia, finalPosition: Long) {
    trackVideo(
        VideoPlayEvent(
            mediaId = data.mediaId,
            title = data.title.orEmpty(),
            videoUrl = data.sourceUrl.orEmpty(),
            publishedDate = data.publishedDate?.toString(),
            duration = parseTimeToSeconds(data.duration.toString()),
            type = if (data.isLiveVideo) VideoType.LIVE_STREAM_RECURRING else VideoType.EMBEDDED_VIDEO,
            embeddedCode = data.accountId,
            currentPosition = finalPosition.div(1000).toInt(),
            masterReferenceId = data.masRefKey,
            cpMap = HashMap<String, String>(),
            path = data.path
        )
    )
}
