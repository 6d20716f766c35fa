/*
 * Turns a landing's ad slot into the single AdItem the landing list shows, passing on the slot's
 * label, its ads, the label flag, the component's own background colour and the landing type.
 */
package com.pririfen.content.model

import app.landing.item.AdItem
import app.landing.item.LandingItem

/**
 * An ad slot of a landing, with the ads its component names.
 */
class AdsComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val ads: List<Advertisement>?,
) : Component {

    /**
     * Always one item, even when ads is null or empty.
     */
    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> = listOf(AdItem(label, ads, labelDisplay, backgroundColor, landingType = landingType))
}
