/*
 * Wraps every story of the component into one ExternalContentItem for the landing screen.
 */
package com.pririfen.content.model

import app.landing.item.ExternalContentItem
import app.landing.item.LandingItem

class ExternalContentComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
) : StoryListComponent(
    id = id,
    originalId = originalId,
    label = label,
    labelDisplay = labelDisplay,
    stories = stories,
    backgroundColor = backgroundColor,
) {
    override fun toLandingItems(
        componentId: String,
        position: Int,
        scrollingPosition: Int,
        landingType: LandingType,
        showDivider: Boolean
    ): List<LandingItem> {
        // Uses the component's own id, not componentId, and produces the item even for an empty
        // story list.
        return listOf(ExternalContentItem(id, stories, scrollingPosition, position))
    }
}
