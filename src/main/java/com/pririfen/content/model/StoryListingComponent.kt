/*
 * Story component that turns its stories into either watch rows or listen rows. The landing path
 * always uses the listen rows. Both paths build the story items first, then put a HomeLabel at the
 * front when labelDisplay is set, and add a MoreButton at the end only when ctaInfo has a cta. The
 * button title comes from viewMoreTitleFallback, which takes the configured title and the label.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DirectionCarouselItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenDirectionCarouselItem
import app.landing.item.ListenFeaturedStoryItem
import app.landing.item.MoreButton
import com.pririfen.settings.model.TextSize

class StoryListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo
) : WatchComponent(
    id = id,
    originalId = originalId,
    label = label,
    labelDisplay = labelDisplay,
    backgroundColor = backgroundColor
) {

    /**
     * The count, landing type and showAll arguments are dropped here, so landing pages get the
     * listen layout.
     */
    override fun toLandingItems(
        componentId: String,
        index: Int,
        count: Int,
        landingType: LandingType,
        showAll: Boolean
    ): List<LandingItem> = toListenItems(componentId, index)

    override fun toWatchItems(
        componentId: String,
        index: Int,
        count: Int,
        size: TextSize?,
        landingType: LandingType,
        showAll: Boolean
    ) = buildList<LandingItem> {
        // The carousel is added even for an empty story list, so the label and the button checks
        // below always see a non-empty list.
        add(DirectionCarouselItem(componentId, stories, index, false, false, landingType = landingType))

        if (isNotEmpty()) {
            if (labelDisplay) {
                // Inserting at position 0 puts the label ahead of the carousel that is already in
                // the list. Unlike the listen path, this label also gets the count.
                add(0, HomeLabel(label, index, count))
            }

            ctaInfo.cta?.let { cta ->
                add(MoreButton(this@StoryListingComponent, cta, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), index))
            }
        }
    }

    override fun toListenItems(componentId: String, index: Int) = buildList<LandingItem> {
        // With no stories nothing is added here, so the isNotEmpty check below fails and the
        // result is an empty list with no label or button.
        stories.takeIf { it.isNotEmpty() }?.let {
            add(ListenFeaturedStoryItem(it, index))
            add(ListenDirectionCarouselItem(it, index, isListenLandingPage = true))
        }

        if (isNotEmpty()) {
            if (labelDisplay) {
                // The order here is label, featured story, carousel, then any MoreButton.
                add(0, HomeLabel(label, index))
            }

            ctaInfo.cta?.let { cta ->
                add(MoreButton(this@StoryListingComponent, cta, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), index))
            }
        }
    }
}
