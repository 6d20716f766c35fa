/*
 * Maps the lead story list to a single PrimaryFeaturedStory row for the landing, or to nothing
 * when the list is empty.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.PrimaryFeaturedStory

/**
 * The landing's lead stories: the first is featured, the rest listed under it.
 */
class PrimaryTopStories(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> {
        // The first story is required; with no stories the result is empty.
        val story = stories.firstOrNull() ?: return emptyList()
        // drop(1) leaves the rest. For example, five stories give one lead and four others, and a
        // single story gives an empty rest.
        return listOf(PrimaryFeaturedStory(componentId, story, stories.drop(1), landingType, backgroundColor, false))
    }
}
