/*
 * Turns a landing's live stream banner rows into a single LiveStreamBannerItem, or into nothing
 * when there are none. The item gets the caller's componentId, the label and label flag, the
 * component's own background colour and the landing type.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.LiveStreamBannerItem
import com.pririfen.content.db.entity.ComponentEntity

/**
 * The banner of a live stream block, shown at the top of the landing.
 */
class LiveStreamBannerComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val liveStreamBanner: List<ComponentEntity.LiveStreamBannerEntity>?
) : Component {

    /**
     * A null banner list and an empty one both give an empty result.
     */
    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> =
        if (liveStreamBanner.isNullOrEmpty()) emptyList()
        else listOf(LiveStreamBannerItem(componentId, label, liveStreamBanner, labelDisplay, backgroundColor, landingType = landingType))
}
