/*
 * Turns a list of stories into the rows of a featured-story carousel for the landing, listen and
 * watch screens. Each of the three builders splits the stories into a lead item and a carousel.
 * Each then puts an optional HomeLabel at the front and an optional MoreButton at the end. The
 * label comes from the StoryListComponent fields, and ctaInfo decides whether a MoreButton appears
 * and what title it gets.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.settings.model.TextSize
import app.landing.item.DirectionCarouselItem
import app.landing.item.DirectionCarouselItemWithFeaturedStory
import app.landing.item.FeaturedStoryItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.SecondaryListenDirectionCarouselItem
import app.landing.item.WatchSecondaryFeaturedStory

class DynamicListingFeaturedCarouselComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
) : StoryListComponent(
    id = id,
    originalId = originalId,
    label = label,
    labelDisplay = labelDisplay,
    stories = stories,
    backgroundColor = backgroundColor,
) {
    /**
     * Example: three stories, labelDisplay true and a non-null cta give HomeLabel, then
     * FeaturedStoryItem for story 0, then SecondaryListenDirectionCarouselItem for stories 1 and
     * 2, then MoreButton.
     */
    override fun toLandingItems(
        componentId: String,
        position: Int,
        scrollingPosition: Int,
        landingType: LandingType,
        showDivider: Boolean,
    ): List<LandingItem> {
        // With no stories nothing is shown, not even the label or the more button.
        if (stories.isEmpty()) return emptyList()

        return buildList {
            val featuredStory = stories[0]
            // With a single story this is empty, yet the carousel item below is still added with
            // an empty list.
            val remainingStories = stories.drop(1)
            add(FeaturedStoryItem(componentId, featuredStory, position, 0, labelDisplay, landingType))
            add(SecondaryListenDirectionCarouselItem(remainingStories, position, false))

            if (isNotEmpty()) {
                if (labelDisplay) {
                    // Inserted at index 0 after the other adds, so the label ends up before the
                    // featured story.
                    add(0, HomeLabel(label, position))
                }

                // The more button appears only when a cta exists, and its title comes from
                // viewMoreTitleFallback given the view-more title and the label.
                ctaInfo.cta?.let {
                    add(MoreButton(this@DynamicListingFeaturedCarouselComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
                }
            }
        }
    }

    /**
     * Same layout as toLandingItems, but the landing type is fixed to LISTEN and the empty check
     * sits inside buildList, so no stories still yield an empty list.
     */
    override fun toListenItems(componentId: String, position: Int): List<LandingItem> {
        return buildList {
            if (stories.isNotEmpty()) {
                val featuredStory = stories[0]
                val remainingStories = stories.drop(1)
                add(FeaturedStoryItem(componentId, featuredStory, position, 0, labelDisplay, LandingType.LISTEN))
                add(SecondaryListenDirectionCarouselItem(remainingStories, position, false))

                if (isNotEmpty()) {
                    if (labelDisplay) {
                        add(0, HomeLabel(label, position))
                    }

                    ctaInfo.cta?.let {
                        add(MoreButton(this@DynamicListingFeaturedCarouselComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
                    }
                }
            }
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
        if (stories.isEmpty()) return emptyList()

        return buildList {
            // With firstFeaturedStory the whole list, lead story included, goes into one combined
            // carousel item; otherwise the lead story gets its own item and the rest fill a plain
            // carousel.
            if (firstFeaturedStory) {
                add(DirectionCarouselItemWithFeaturedStory(componentId, stories, position, false, landingType = landingType))
                if (isNotEmpty()) {
                    if (labelDisplay) {
                        add(0, HomeLabel(label, position, scrollingPosition))
                    }

                    ctaInfo.cta?.let {
                        add(MoreButton(this@DynamicListingFeaturedCarouselComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
                    }
                }
            } else {
                add(WatchSecondaryFeaturedStory(componentId, stories[0], landingType, position))
                val remainingStories = stories.drop(1)
                add(
                    DirectionCarouselItem(
                        componentId = componentId,
                        stories = remainingStories,
                        backgroundColor = position,
                        false,
                        landingType = landingType
                    )
                )
                if (isNotEmpty()) {
                    if (labelDisplay) {
                        add(0, HomeLabel(label, position, scrollingPosition))
                    }

                    ctaInfo.cta?.let {
                        add(MoreButton(this@DynamicListingFeaturedCarouselComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position))
                    }
                }
            }
        }
    }
}
