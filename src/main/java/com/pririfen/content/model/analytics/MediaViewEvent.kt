/*
 * Holds a media-view analytics event, which carries the fewest extras of these classes.
 */
package com.pririfen.content.model.analytics

/**
 * Like MediaStopEvent, path is non-null. mediaCategory is the only property beyond the interface,
 * so there is no duration, content type or house id.
 */
class MediaViewEvent(
    override val articleId: String?,
    override val articleTitle: String?,
    override val articlePublishDate: String?,
    override val ciaKeyWords: String?,
    override var mediaId: String,
    override val mediaName: String?,
    override val mediaPublishDate: String?,
    override val mediaSeriesName: String?,
    override val mediaTitle: String?,
    override val mediaType: String?,
    override val mediaReferenceId: String?,
    override val mediaUrl: String?,
    override val currentPosition: Int?,
    override val isFromLandingPage: Boolean = false,
    override val path: String,
    val mediaCategory: String?
) : MediaEvent
