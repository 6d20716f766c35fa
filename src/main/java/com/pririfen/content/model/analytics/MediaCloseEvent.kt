/*
 * Carries one media close as a MediaEvent, adding duration, category, content type and house id as
 * nullable strings.
 */
package com.pririfen.content.model.analytics

/**
 * mediaId is the only var, so it can be reassigned after construction; isFromLandingPage defaults
 * to false.
 */
class MediaCloseEvent(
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
    val mediaDuration: String?,
    val mediaCategory: String?,
    val typeOfContent: String?,
    val houseId: String?,
) : MediaEvent
