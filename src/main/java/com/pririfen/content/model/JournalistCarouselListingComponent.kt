/*
 * Turns the authors gathered from a listing's stories into one journalist carousel row, or into
 * nothing when there are no authors. The row carries the call-to-action info, the label and the
 * authors.
 */
package com.pririfen.content.model

import app.landing.item.JournalistCarouselItem
import app.landing.item.LandingItem

/**
 * The authors of a listing's stories, shown as a carousel.
 */
class JournalistCarouselListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val authors: List<Author>,
    val ctaInfo: CtaInfo
) : Component {

    /**
     * An empty authors list gives an empty result. The row gets the componentId the caller passes,
     * not the component's own id.
     */
    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> =
        if (authors.isEmpty()) emptyList() else listOf(JournalistCarouselItem(ctaInfo, componentId, label, authors, backgroundColor))
}
