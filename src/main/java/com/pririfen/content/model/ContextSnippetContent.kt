/*
 * Holds a context snippet as content; its text format defaults to basic_html.
 */
package com.pririfen.content.model

data class ContextSnippetContent(
        val id: String?,
        val title: String?,
        val fullText: String?,
        val textFormat: String? = "basic_html"
    ) : Content()
