/*
 * Landing version of the infinite word/poem list, built on StoryListComponent. It makes one
 * WordInfiniteItem per story, in order, and puts a label with subLabel in front when labelDisplay
 * is set. It adds no More button, even though ctaInfo is held.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.WordInfiniteItem
import app.landing.item.WordPoemLabelItem

class WordPoemInfinityComponent(
    id: String,
    originalId: String,
    label: String?,
    private val subLabel: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(
    id,
    originalId,
    label,
    labelDisplay,
    stories,
    backgroundColor
) {
    override fun toLandingItems(
        componentId: String,
        layoutRes: Int,
        layoutId: Int,
        landingType: LandingType,
        isNavigable: Boolean
    ): List<LandingItem> {
        val list = mutableListOf<LandingItem>()
        // Every story is kept; nothing is filtered by date here.
        val landingItems = stories.map { story ->
            WordInfiniteItem(story, layoutRes, labelDisplay = labelDisplay)
        }
        list.addAll(landingItems)
        // The header is skipped for an empty story list, so no stories means an empty result.
        if (list.isNotEmpty() && labelDisplay) {
            list.add(0, WordPoemLabelItem(label, subLabel, layoutRes))
        }
        return list
    }
}
