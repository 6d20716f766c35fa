/*
 * Holds a widget's id, optional title and its related articles.
 */
package com.pririfen.content.model

data class CiaWidget(
    val id: String,
    val title: String?,
    val relatedArticle: List<RelatedArticle>

)
