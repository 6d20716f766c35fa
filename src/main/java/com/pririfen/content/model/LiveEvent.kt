package com.pririfen.content.model

/**
 * One entry of a live blog; addedStartTime is the entry's time already formatted for display, or
 * null when it could not be formatted.
 */
data class LiveEvent(
    val id: String,
    val title: String?,
    val url: String?,
    val content: String?,
    val addedStartTime: String?,
)
