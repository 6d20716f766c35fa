/*
 * Turns a discover landing's recommended articles into one carousel row for the landing list, or
 * into nothing when there are no articles.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.RecommendationCarouselList

/**
 * Recommended articles of the discover landing, shown as a carousel.
 */
class DiscoverNumberedCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>
) : Component {

    /**
     * An empty articles list gives an empty result. Otherwise the one row takes every article and
     * the component's own backgroundColor, not componentBackgroundColor.
     */
    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> =
        if (articles.isEmpty()) emptyList() else listOf(RecommendationCarouselList(articles, backgroundColor))
}
