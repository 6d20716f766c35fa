/*
 * Shows all stories as a single EditorsPickItem on both the landing and watch screens, keyed by
 * the component's own id rather than the passed componentId.
 */
package com.pririfen.content.model

import com.pririfen.settings.model.TextSize
import app.landing.item.EditorsPickItem
import app.landing.item.LandingItem

class EditorsPickComponent(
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
        showDivider: Boolean,
    ): List<LandingItem> {
        return buildList {
            // The item is built even when stories is empty, since nothing checks for that case.
            add(EditorsPickItem(id, stories, scrollingPosition, position, landingType))
        }
    }

    override fun toWatchItems(
        componentId: String,
        position: Int,
        scrollingPosition: Int,
        textSize: TextSize?,
        landingType: LandingType,
        firstFeaturedStory: Boolean
    ): List<LandingItem> {
        return buildList {
            // The watch variant passes 0 where the landing variant passes scrollingPosition.
            add(EditorsPickItem(id, stories, 0, position, landingType))
        }
    }
}
