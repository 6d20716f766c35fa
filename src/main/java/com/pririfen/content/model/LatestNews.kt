/*
 * Renders the latest-news stories as landing rows. One LatestNewsFeaturedStory row holds every
 * story, a more button follows when a CTA is present, and a label row goes first when enabled.
 * There is no empty-list check, so the featured row is produced even with no stories.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.LatestNewsFeaturedStory
import app.landing.item.MoreButton

class LatestNews(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    override fun toLandingItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        landingType: LandingType,
        hasBottomSpace: Boolean
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>().apply {
            add(LatestNewsFeaturedStory(stories, innerLayoutId))
        }

        // The button appears only when the CTA has a target. Its title is chosen by
        // viewMoreTitleFallback from the view-more title and the label.
        ctaInfo.cta?.let { cta ->
            items.add(
                MoreButton(
                    this@LatestNews,
                    cta,
                    viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                    innerLayoutId
                )
            )
        }

        // The label is added last but at index 0, so the final order is label, featured stories,
        // button.
        if (labelDisplay) {
            items.add(0, HomeLabel(label, backgroundColor = innerLayoutId))
        }

        return items
    }
}
