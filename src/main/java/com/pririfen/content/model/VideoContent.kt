/*
 * Video payload of a content item: required media plus optional description, duration, thumbnail,
 * time window and countdown flag.
 */
package com.pririfen.content.model

data class VideoContent(
    val description: String? = null,
    val duration: String? = null,
    val thumbnailUrl: String? = null,
    val media: Media,
    val startTime: String?,
    val endTime: String?,
    val showCountdown: Boolean? = false,
) : Content()
