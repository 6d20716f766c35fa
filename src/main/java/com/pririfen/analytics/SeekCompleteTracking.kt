package com.pririfen.analytics

import com.pririfen.content.model.FullscreenMedia
import com.pririfen.content.model.analytics.SeekCompleteEvent

/**
 * Both positions are divided by 1000 and truncated toward zero, so 1999 gives 1. currentPosition
 * becomes endPlayHead and finalPosition becomes endTime.
 */
fun AnalyticsManager.trackSeekComplete(
    data: FullscreenMedia,
    currentPosition: Long,
    finalPosition: Long
) {
    // The media title fills title, categoryName and categoryL1. Article type and primary category
    // are fixed to "NA", and playerId to "CP".
    this.trackMediaEvent(
        event = SeekCompleteEvent(
            articleName = data.id,
            title = data.title,
            publishedDate = data.publishedDate?.toString(),
            articleType = "NA",
            mediaId = data.mediaId.toString(),
            categoryName = data.title,
            originalPublishDate = data.publishedDate?.toString(),
            primaryCategory = "NA",
            categoryL1 = data.title,
            mediaElement = if (data.isLiveVideo) "Live" else "Video",
            mediaID = data.masRefKey,
            fileUrl = data.sourceUrl,
            endPlayHead = currentPosition.div(1000).toInt(),
            fromLandingPage = data.isFromLandingPage,
            fileFormat = null,
            endTime = finalPosition.div(1000).toInt(),
            mediaLength = data.duration.toString(),
            mediaName = data.category,
            playerId = "CP",
            primaryVideoProgrammeName = data.houseId,
            programName = data.path
        )
    )
}
