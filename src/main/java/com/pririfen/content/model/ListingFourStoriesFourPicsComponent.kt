/*
 * Builds the landing rows for a story list shown by the ListingFourStoriesFourPics row: an
 * optional label row, then the block row, both in the component's own background colour.
 */
package com.pririfen.content.model

import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListingFourStoriesFourPics

/**
 * Four stories with four pictures under the label.
 */
class ListingFourStoriesFourPicsComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    backgroundColor: Int,
    stories: List<Story>,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> {
        // With no stories nothing is shown, not even the label.
        if (stories.isEmpty()) return emptyList()
        val items = mutableListOf<LandingItem>()
        // The label row is added only when labelDisplay is set. So the result holds one item with
        // labelDisplay false and two with it true.
        if (labelDisplay) items.add(HomeLabel(label, backgroundColor))
        items.add(ListingFourStoriesFourPics(stories, backgroundColor, labelDisplay = labelDisplay))
        return items
    }
}
