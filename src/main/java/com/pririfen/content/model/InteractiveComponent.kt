package com.pririfen.content.model

import app.landing.item.InteractiveItem
import app.landing.item.LandingItem

/**
 * An interactive embed; tags holds its markup.
 */
class InteractiveComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val tags: String?,
    val ctaInfo: CtaInfo
) : Component {

    /**
     * The markup the web view loads: the tags the component was given.
     */
    val html: String? get() = tags

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> = listOf(InteractiveItem(this, backgroundColor))
}
