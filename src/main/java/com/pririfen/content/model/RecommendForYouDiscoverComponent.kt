package com.pririfen.content.model

import app.landing.item.LandingItem

/**
 * The discover landing's first 30 recommendations, with its spotlights and ads, laid out as the
 * load-more component lays out the ones after them.
 */
class RecommendForYouDiscoverComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    private val articles: List<RelatedArticle>,
    private val spotlightComponents: List<SpotlightComponent>,
    private val adsComponent: List<AdsComponent>
) : Component {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> = RecommendForYouLoadMoreDiscoverComponent(
        id, originalId, label, labelDisplay, backgroundColor, articles, spotlightComponents, adsComponent
    ).toLandingItems(componentId, componentBackgroundColor, highlightColorRes, landingType, isFirstStoryPortrait)
}
