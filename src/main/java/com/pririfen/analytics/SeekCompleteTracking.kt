package com.pririfen.analytics

import com.pririfen.content.model.FullscreenMedia
import com.pririfen.content.model.analytics.SeekCompleteEvent

/**
 * Both positions are divided by 1000 and truncated toward zero, so 1999 gives 1. currentPosition
 * becomes currentPosition and finalPosition becomes seekStopPosition.
 */
fun AnalyticsManager.trackSeekComplete(
    data: FullscreenMedia,
    currentPosition: Long,
    finalPosition: Long
) {
    // The media title fills articleTitle, mediaName and mediaTitle. ciaKeyWords and mediaSeriesName
    // are fixed to "NA", and typeOfContent to "CP".
    this.trackMediaEvent(
        mediaEvent = SeekCompleteEvent(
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
            currentPosition = currentPosition.div(1000).toInt(),
            isFromLandingPage = data.isFromLandingPage,
            seekStartPosition = null,
            seekStopPosition = finalPosition.div(1000).toInt(),
            mediaDuration = data.duration.toString(),
            mediaCategory = data.category,
            typeOfContent = "CP",
            houseId = data.houseId,
            path = data.path
        )
    )
}
