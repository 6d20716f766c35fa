package com.pririfen.content.model.analytics

import com.pririfen.content.model.AudioMedia
import util.getPathFromUrl

/**
 * A null mediaId becomes "", ciaKeyWords is always null, isAdWillPlay keeps its false default, and
 * only a mediaType of exactly "Radio" sets isFromLandingPage.
 */
fun AudioMedia.toMediaCompleteEvent(): MediaEvent =
    MediaCompleteEvent(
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
        path = getPathFromUrl(mediaUrl, "seithi"),
        mediaDuration = mediaDuration,
        mediaCategory = mediaCategory,
        typeOfContent = typeOfContent,
        houseId = houseId
    )
