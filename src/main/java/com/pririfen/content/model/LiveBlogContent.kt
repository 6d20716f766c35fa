package com.pririfen.content.model

/**
 * The live blog block of an article, shown under title with the article's live events.
 */
data class LiveBlogContent(
    val title: String
) : Content()
