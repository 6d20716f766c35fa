package com.pririfen.content.model

/**
 * What the article screen gets for a story: a full Article, or a MicroSite shown from its script.
 */
sealed class ArticleDetails(
    open val id: String,
    open val uuid: String?,
)
