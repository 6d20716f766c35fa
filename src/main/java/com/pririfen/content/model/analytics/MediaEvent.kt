/*
 * Defines the MediaEvent contract that the play, progress, stop, view and complete event classes
 * implement, plus a builder that turns an AudioMedia into a completion event.
 */
package com.pririfen.content.model.analytics

import com.pririfen.content.model.AudioMedia
import app.webview.getPathFromUrl

/**
 * Copies AudioMedia fields one to one, with these exceptions: ciaKeyWords is always null, and a
 * null mediaId becomes an empty string. isFromLandingPage is true only when mediaType equals
 * "Radio" exactly. path comes from getPathFromUrl, and isAdWillPlay keeps its false default. The
 * return type is MediaEvent, so callers must cast to read the extra fields.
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

/**
 * mediaId is the only mutable, non-null text property. path's default getter returns null, so
 * implementers may skip it, although every class shown overrides it.
 */
interface MediaEvent {
    val articleId: String?

    val articlePublishDate: String?

    val articleTitle: String?

    val ciaKeyWords: String?

    val currentPosition: Int?

    var mediaId: String

    val mediaName: String?

    val mediaPublishDate: String?

    val mediaReferenceId: String?

    val mediaSeriesName: String?

    val mediaTitle: String?

    val mediaType: String?

    val mediaUrl: String?

    val path: String?
        get() = null

    // The interface gives no default here; each implementing class defaults it to false in its
    // constructor.
    val isFromLandingPage: Boolean
}
