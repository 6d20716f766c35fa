package com.pririfen.content.model

/**
 * Embed script with an optional base URL.
 */
data class EmbedContent(
    val script: String,
    val baseUrl: String?, // Base url of the embed script, can be null
) : Content()
