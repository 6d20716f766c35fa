/*
 * Turns a journalist listing into landing rows: an optional label row, then one
 * JournalistNonCarousel row that carries the authors and the CTA's view-more id converted with
 * toString. Only the landing conversion builds rows. The listen and watch conversions return empty
 * lists.
 */
package com.pririfen.content.model

import app.landing.item.HomeLabel
import app.landing.item.JournalistNonCarousel
import app.landing.item.LandingItem
import com.pririfen.settings.model.TextSize

class JournalistNonCarouselListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val authors: List<Story> = emptyList(),
    val ctaInfo: CtaInfo,
) : Component {

    override fun toLandingItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        landingType: LandingType,
        hasBottomSpace: Boolean,
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()

        if (labelDisplay) {
            // The label's background is innerLayoutId, not this component's own backgroundColor
            // field.
            items.add(HomeLabel(label, backgroundColor = innerLayoutId))
        }

        // This row is added even when authors is empty, so the result always holds one or two
        // rows.
        items.add(
            JournalistNonCarousel(
                ctaInfo.viewMoreId.toString(),
                authors,
                innerLayoutId
            )
        )

        return items
    }

    /**
     * No listen rows for this component.
     */
    override fun toListenItems(componentId: String, innerLayoutId: Int): List<LandingItem> {
        return emptyList()
    }

    /**
     * No watch rows for this component.
     */
    override fun toWatchItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        hasBottomSpace: Boolean
    ): List<LandingItem> {
        return emptyList()
    }
}
