package com.pririfen.content.model

/**
 * Embed script with an optional base URL; passes null to the Content constructor.
 */
data class EmbedContent(
    val script: String,
    val baseUrl: String?, // Base url of the embed script, can be null
) : Content(null)
