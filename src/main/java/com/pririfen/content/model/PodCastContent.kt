package com.pririfen.content.model

/**
 * A podcast block of an article: the podcast's name and image, its audio, and the block's title.
 */
data class PodCastContent(
    val name: String?,
    val thumbnailUrl: String?,
    val media: Media,
    val title: String?
) : Content()
