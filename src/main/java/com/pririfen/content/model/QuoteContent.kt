/*
 * A quote's body text with an optional source, as one kind of Content.
 */
package com.pririfen.content.model

data class QuoteContent(
    val body: String,
    val source: String?
) : Content()
