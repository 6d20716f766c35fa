package com.pririfen.search.response

/**
 * One record of the suggestion index: the suggested query.
 */
data class SuggestionResponse(
    val query: String?,
)
