package com.pririfen.content.model.analytics

/**
 * Start of a seek. Same fields as MediaStopEvent plus the seek positions in seconds; the stop
 * position is null while the seek runs.
 */
class SeekStartEvent(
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
    val seekStartPosition: Int?,
    val seekStopPosition: Int?,
    override val path: String?,
    val mediaDuration: String?,
    val mediaCategory: String?,
    val typeOfContent: String?,
    val houseId: String?
) : MediaEvent
