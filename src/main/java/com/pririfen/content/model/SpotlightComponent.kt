/*
 * Landing-page component that shows a single spotlight with an image, a page type and
 * call-to-action data. Every call maps it to exactly one SpotlightItem, and it never carries a
 * label.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.SpotlightItem

class SpotlightComponent(
    override val id: String,
    override val originalId: String,
    override val backgroundColor: Int,
    val imageUrl: String?,
    val landingPageType: Int?,
    val ctaInfo: CtaInfo
) : Component {

    override val label: String? = null
    override val labelDisplay = false

    override fun toLandingItems(
        componentId: String,
        index: Int,
        count: Int,
        landingType: LandingType,
        showAll: Boolean
    ): List<LandingItem> {
        // The count, landing type and showAll arguments are ignored, so the output is always this
        // one item at the given index.
        return listOf(SpotlightItem(this, index))
    }
}
