/*
 * Component that renders as exactly one AdItem on the landing screen, built from its label, ads
 * and labelDisplay.
 */
package com.pririfen.content.model

import app.landing.item.AdItem
import app.landing.item.LandingItem

class EmptyAdsComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val ads: List<Advertisement>?,
) : Component {
    override fun toLandingItems(
        componentId: String,
        position: Int,
        scrollingPosition: Int,
        landingType: LandingType,
        showDivider: Boolean,
    ): List<LandingItem> {
        // ads may be null and is passed to AdItem as it is; position and landingType come from the
        // caller.
        return listOf(AdItem(label, ads, labelDisplay, position, landingType = landingType))
    }
}
