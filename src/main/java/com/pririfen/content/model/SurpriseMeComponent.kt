/*
 * Landing component that holds related articles but produces no landing items of its own.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem

data class SurpriseMeComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
) : Component {

    /**
     * Every argument is ignored, and the result is always empty, even when articles is non-empty.
     */
    override fun toLandingItems(componentId: String, index: Int, count: Int, landingType: LandingType, showAll: Boolean) = emptyList<LandingItem>()
}
