/*
 * Maps the stories held by StoryListComponent onto one landing row whose type isScrollable
 * chooses; an empty list gives no row at all.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.SecondaryDirectionCarouselItem
import app.landing.item.SecondaryNormalStory

/**
 * The stories after the lead ones: a carousel when scrollable, a list otherwise.
 */
class SecondaryTopStories(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val isScrollable: Boolean,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> {
        if (stories.isEmpty()) return emptyList()
        return if (isScrollable) {
            // The carousel gets the stored backgroundColor rather than the
            // componentBackgroundColor argument, hides its divider and receives the landing type
            // and label.
            listOf(SecondaryDirectionCarouselItem(stories, backgroundColor, showDivider = false, landingType = landingType, label = label))
        } else {
            // The list row takes only the stories and the stored colour.
            listOf(SecondaryNormalStory(stories, backgroundColor))
        }
    }
}
