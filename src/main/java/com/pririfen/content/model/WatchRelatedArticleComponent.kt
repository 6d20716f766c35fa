/*
 * Emits a single landing row for all articles, and none when the list is empty, so no label is
 * shown without articles.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.WatchRelatedArticleList

/**
 * Recommended articles of the watch landing, shown as a list under the label.
 */
class WatchRelatedArticleComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>
) : Component {

    /**
     * Only the stored label, articles and backgroundColor are used; every argument,
     * componentBackgroundColor included, is ignored.
     */
    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> =
        if (articles.isEmpty()) emptyList() else listOf(WatchRelatedArticleList(label, articles, backgroundColor))
}
