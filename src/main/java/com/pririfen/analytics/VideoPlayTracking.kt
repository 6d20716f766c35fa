package com.pririfen.analytics

import app.webview.parseTimeToSeconds
import com.pririfen.analytics.domain.VideoPlayEvent
import com.pririfen.analytics.domain.VideoType
import com.pririfen.content.model.FullscreenMedia
import java.util.HashMap

/**
 * finalPosition is divided by 1000 and truncated, so 90500 gives currentTime 90. Live media is
 * typed LIVE_STREAM_RECURRING, all other media EMBEDDED_VIDEO.
 */
fun AnalyticsManager.trackVideoPlay(data: FullscreenMedia, finalPosition: Long) {
    trackVideo(
        VideoPlayEvent(
            id = data.mediaId,
            title = data.title.orEmpty(),
            uuid = data.sourceUrl.orEmpty(),
            url = data.publishedDate?.toString(),
            duration = parseTimeToSeconds(data.duration.toString()),
            type = if (data.isLiveVideo) VideoType.LIVE_STREAM_RECURRING else VideoType.EMBEDDED_VIDEO,
            channel = data.accountId,
            currentTime = finalPosition.div(1000).toInt(),
            mediaId = data.masRefKey,
            customCarouselObject = HashMap<String, String>(),
            programName = data.path
        )
    )
}
