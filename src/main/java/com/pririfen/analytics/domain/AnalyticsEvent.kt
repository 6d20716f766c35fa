/*
 * Wraps articles and program details as AnalyticsEvent values that keep the source object next to
 * its id, uuid, url and title.
 */
package com.pririfen.analytics.domain

import com.pririfen.content.model.Article
import com.pririfen.content.model.ProgramDetails

/**
 * Here and in toProgramEvent a null title becomes "NA", because AnalyticsEvent.title cannot be
 * null.
 */
internal fun Article.toArticleEvent(): ArticleEvent {
    return ArticleEvent(
        id = id,
        title = title ?: "NA",
        uuid = uuid,
        url = url,
        article = this
    )
}

internal fun ProgramDetails.toProgramEvent(): ProgramEvent {
    return ProgramEvent(
        id = id,
        title = title ?: "NA",
        uuid = uuid,
        url = url,
        programDetails = this
    )
}

interface AnalyticsEvent {
    val id: String

    val url: String?

    val title: String

    val uuid: String?
}
