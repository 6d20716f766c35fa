package com.pririfen.content.model

/**
 * Key of the media analytics cache: the media id with the page path it was looked up for. The path
 * may be null, as media events carry it.
 */
data class MediaAnalyticsKey(
    val mediaId: Long,
    val path: String?
)
