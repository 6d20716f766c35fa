package com.pririfen.content.model

/**
 * A text block of an article: its html body and the body's text format.
 */
data class ParagraphContent(
    val body: String,
    val textFormat: String?
) : Content()
