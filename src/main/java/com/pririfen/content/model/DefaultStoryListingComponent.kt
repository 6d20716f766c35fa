/*
 * Turns a story list into rows for the landing, listen and watch screens. The instance overrides
 * only forward this component and its own label, stories and ctaInfo to the companion builders.
 * Those builders hold all the layout logic and read no instance state, so they can be called with
 * any Component. Each builder appends its rows first and then inserts the optional HomeLabel at
 * index 0, so the header ends up first and the MoreButton last.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.FeaturedStoryItem
import app.landing.item.HomeFeaturedStory
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.NormalStory
import app.landing.item.ThumbnailStory
import com.pririfen.settings.model.TextSize

class DefaultStoryListingComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    private val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    companion object {
        /**
         * Always returns at least the HomeFeaturedStory row, even for an empty stories list,
         * because nothing here checks for emptiness.
         */
        fun toDefaultLandingItems(
            component: Component,
            label: String?,
            labelDisplay: Boolean,
            stories: List<Story>,
            ctaInfo: CtaInfo,
            layout: Int,
            landingType: LandingType
        ): List<LandingItem> {
            val items = mutableListOf<LandingItem>()
            items.add(HomeFeaturedStory(component.id, stories, layout, landingType = landingType))
            // The button is added only when ctaInfo resolves to a Cta. Its title comes from
            // viewMoreTitleFallback with the component label, and layout is passed as its
            // background color.
            ctaInfo.cta?.let {
                items.add(
                    MoreButton(
                        component,
                        it,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        backgroundColor = layout
                    )
                )
            }
            if (labelDisplay) {
                // Inserted at the front after the button, so with a label and a Cta the result is
                // [HomeLabel, HomeFeaturedStory, MoreButton].
                items.add(0, HomeLabel(label, layout))
            }
            return items
        }

        /**
         * Produces exactly the landing rows; only the landingType the caller passes differs.
         */
        fun toDefaultListenItems(
            component: Component,
            label: String?,
            labelDisplay: Boolean,
            stories: List<Story>,
            ctaInfo: CtaInfo,
            layout: Int,
            landingType: LandingType
        ): List<LandingItem> {
            return toDefaultLandingItems(
                component,
                label,
                labelDisplay,
                stories,
                ctaInfo,
                layout,
                landingType
            )
        }

        fun toDefaultWatchItems(
            component: Component,
            label: String?,
            labelDisplay: Boolean,
            stories: List<Story>,
            ctaInfo: CtaInfo,
            layout: Int,
            contrastColor: Int,
            landingType: LandingType,
            textSize: TextSize?
        ): List<LandingItem> {
            val items = mutableListOf<LandingItem>()
            // Index 0 always becomes the featured item whatever its image, and later stories
            // choose by image. For example, [A with image, B without, C with] gives
            // FeaturedStoryItem(A), NormalStory(B), ThumbnailStory(C).
            stories.forEachIndexed { index, story ->
                items.add(
                    if (index == 0) {
                        FeaturedStoryItem(
                            component.id,
                            story,
                            layout,
                            contrastColor,
                            labelDisplay,
                            landingType
                        )
                    } else if (!story.imageUrl.isNullOrEmpty()) {
                        ThumbnailStory(story, layout, true, contrastColor)
                    } else {
                        NormalStory(story, layout, true, contrastColor)
                    }
                )
            }
            // With no stories the list stays empty, so no label or button is shown on its own.
            if (items.isNotEmpty()) {
                ctaInfo.cta?.let {
                    items.add(
                        MoreButton(
                            component,
                            it,
                            label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            backgroundColor = layout
                        )
                    )
                }
                if (labelDisplay) {
                    items.add(0, HomeLabel(label, layout, contrastColor))
                }
            }
            return items
        }
    }

    /**
     * The row id comes from this component's id via component.id, not from componentId.
     */
    override fun toLandingItems(
        componentId: String, layout: Int, contrastColor: Int, landingType: LandingType,
        showDivider: Boolean
    ): List<LandingItem> {
        return toDefaultLandingItems(
            this,
            label,
            labelDisplay,
            stories,
            ctaInfo,
            layout,
            landingType
        )
    }

    /**
     * Listen rows are always built with LandingType.LISTEN.
     */
    override fun toListenItems(componentId: String, layout: Int): List<LandingItem> {
        return toDefaultListenItems(
            this,
            label,
            labelDisplay,
            stories,
            ctaInfo,
            layout,
            LandingType.LISTEN
        )
    }

    override fun toWatchItems(
        componentId: String,
        layout: Int,
        contrastColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        showDivider: Boolean
    ): List<LandingItem> {
        return toDefaultWatchItems(
            this,
            label,
            labelDisplay,
            stories,
            ctaInfo,
            layout,
            contrastColor,
            landingType,
            textSize
        )
    }
}
