/*
 * Carries an article's id, title, uuid and url for analytics, together with the full Article.
 */
package com.pririfen.analytics.domain

import com.pririfen.content.model.Article

internal data class ArticleEvent(
    override val id: String,
    override val title: String,
    override val uuid: String?,
    override val url: String?,
    val article: Article
) : AnalyticsEvent
