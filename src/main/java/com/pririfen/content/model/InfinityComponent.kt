/*
 * Turns a story list into landing, watch and listen rows for an open-ended feed. The landing and
 * watch layouts show the first story as a featured item, later stories with images as thumbnails,
 * and the rest as plain text stories. They then prefix an optional label and append a more button
 * when a call to action exists. Listen mode instead bundles all stories into a single featured
 * listen item.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.FeaturedStoryItem
import app.landing.item.FeaturedStoryListenItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import app.landing.item.WatchFeatureThumbnailStoryItem
import app.landing.item.WatchThumbnailStory
import com.pririfen.settings.model.TextSize

class InfinityComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay : Boolean,
    stories : List<Story>,
    backgroundColor: Int,
    val ctaInfo : CtaInfo,
) : StoryListComponent(id, originalId, label,labelDisplay, stories, backgroundColor){

    /**
     * In the watch layout, the `textColor` argument is passed as each item's background colour and
     * `thememode` as its text colour.
     */
    override fun toWatchItems(
        componentId: String,
        textColor: Int,
        thememode: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isTablet: Boolean
    ): List<LandingItem> {
        val watchItems = mutableListOf<LandingItem>()

        // Example: stories a and b with images and c without one give feature(a), thumbnail(b,
        // index 1) and normal(c). Index 0 is always featured, even without an image.
        stories.forEachIndexed { index, story ->
            if (index == 0) {
                watchItems += WatchFeatureThumbnailStoryItem(
                    story = story,
                    backgroundColor = textColor,
                    circularImage = false,
                    showDivider = false,
                    textColor = thememode,
                )
            } else if (!story.imageUrl.isNullOrBlank()) {
                watchItems += WatchThumbnailStory(
                    story = story,
                    backgroundColor = textColor,
                    circularImage = true,
                    showDivider = false,
                    textColor = thememode,
                    index = index,
                )
            } else {
                watchItems += NormalStory(story, textColor, showDivider = true, textColor = thememode)
            }
        }

        // The label and more button are added only when at least one story produced an item, so an
        // empty story list yields an empty result.
        if (watchItems.isNotEmpty()) {
            if (labelDisplay) {
                // Inserting at position 0 places the label above the featured story.
                watchItems.add(0, HomeLabel(label, textColor, thememode))
            }
            // The more button goes last. Its text is chosen by `viewMoreTitleFallback` from the
            // view-more title and the component label.
            ctaInfo.cta?.let { cta ->
                watchItems.add(
                    MoreButton(
                        component = this,
                        cta = cta,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        backgroundColor = textColor,
                    )
                )
            }
        }
        return watchItems
    }



    /**
     * The landing layout mirrors the watch one, but uses `FeaturedStoryItem`, which also carries
     * `componentId` and `landingType`. Its thumbnails get no text colour.
     */
    override fun toLandingItems(
        componentId: String,
        textColor: Int,
        thememode: Int,
        landingType: LandingType,
        isTablet: Boolean
    ): List<LandingItem> {
        val landingItems = mutableListOf<LandingItem>()
        stories.forEachIndexed { index, story ->
            when  {
                index == 0 -> {
                    landingItems += FeaturedStoryItem(
                        componentId = componentId,
                        story = story,
                        backgroundColor = textColor,
                        landingType = landingType
                    )
                }
                // The thumbnail index is the story's position in `stories`, so it starts at 1 here
                // because index 0 is always featured.
                !story.imageUrl.isNullOrBlank() -> {
                    landingItems += ThumbnailStory(
                        story = story,
                        backgroundColor = textColor,
                        circularImage = true,
                        showDivider = false,
                        textColor = null,
                        index = index
                    )
                }
                else -> {
                    // Text-only stories get a divider, unlike thumbnails.
                    landingItems += NormalStory(story, textColor, showDivider = true)
                }
            }
        }
        if (landingItems.isNotEmpty()) {
            if (labelDisplay) {
                landingItems.add(0, HomeLabel(label, textColor))
            }
            ctaInfo.cta?.let { cta ->
                landingItems.add(
                    MoreButton(
                        component = this,
                        cta = cta,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        backgroundColor = textColor,
                    )
                )
            }
        }
        return landingItems
    }

    /**
     * The listen layout wraps the whole story list, empty or not, in one featured listen item.
     */
    override fun toListenItems(componentId: String, textColor: Int): List<LandingItem> {
        val listenItems = mutableListOf<LandingItem>()
        listenItems += FeaturedStoryListenItem(stories,textColor, false)
        // The list always holds that one item at this point, so the label and more button are
        // added even when `stories` is empty.
        if (listenItems.isNotEmpty()) {
            if (labelDisplay) {
                listenItems.add(0, HomeLabel(label, textColor))
            }
            ctaInfo.cta?.let { cta ->
                listenItems.add(
                    MoreButton(
                        component = this,
                        cta = cta,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        backgroundColor = textColor,
                    )
                )
            }
        }
        return listenItems
    }

}
