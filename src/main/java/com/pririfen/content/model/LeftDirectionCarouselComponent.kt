/*
 * Builds two layouts from one story list. The watch path yields a horizontal DirectionCarouselItem
 * of all stories. The landing and listen paths share a second layout: a FeaturedStoryItem for the
 * first story followed by a secondary carousel of the rest. Both paths put an optional label first
 * and, when the CTA has a target, a more button last. Both return no rows for an empty list.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DirectionCarouselItem
import app.landing.item.FeaturedStoryItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.SecondaryListenDirectionCarouselItem
import com.pririfen.settings.model.TextSize

class LeftDirectionCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toWatchItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        hasBottomSpace: Boolean,
    ): List<LandingItem> {
        // Exits early so that no label or more button appears without stories.
        if (stories.isEmpty()) {
            return emptyList()
        }

        val items = mutableListOf<LandingItem>()

        // Every story goes into one non-vertical carousel, tagged with componentId and the
        // caller's landingType.
        items.add(
            DirectionCarouselItem(
                componentId,
                stories,
                innerLayoutId,
                verticalScrollFlag = false,
                landingType = landingType
            )
        )

        if (items.isNotEmpty()) {
            if (labelDisplay) {
                // The watch label takes labelColor, while the listen label gets only innerLayoutId
                // as its background.
                items.add(0, HomeLabel(label, innerLayoutId, labelColor))
            }

            ctaInfo.cta?.let { cta ->
                items.add(
                    MoreButton(
                        this@LeftDirectionCarouselComponent,
                        cta,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        innerLayoutId
                    )
                )
            }
        }

        return items
    }

    override fun toLandingItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        landingType: LandingType,
        hasBottomSpace: Boolean,
    ): List<LandingItem> {
        // Landing reuses the listen layout. That means labelColor, landingType and hasBottomSpace
        // are ignored, and the featured item is tagged LISTEN even on landing.
        return toListenItems(
            componentId,
            innerLayoutId,
        )
    }

    override fun toListenItems(componentId: String, innerLayoutId: Int): List<LandingItem> {
        // This check also protects stories.first() from throwing on an empty list.
        if (stories.isEmpty()) {
            return emptyList()
        }

        val items = mutableListOf<LandingItem>()

        // The lead story uses a fixed textColor of 0 and the LISTEN landing type, whatever the
        // caller passes.
        items.add(
            FeaturedStoryItem(
                componentId,
                stories.first(),
                innerLayoutId,
                textColor = 0,
                isLabelDisplay = labelDisplay,
                landingType = LandingType.LISTEN,
            )
        )
        // For example, 4 stories give stories[0] as the featured item and stories[1..3] here. With
        // a single story this carousel is still added with an empty list.
        items.add(
            SecondaryListenDirectionCarouselItem(
                stories.drop(1),
                innerLayoutId,
                verticalScrollFlag = false,
            )
        )

        if (items.isNotEmpty()) {
            if (labelDisplay) {
                items.add(0, HomeLabel(label, backgroundColor = innerLayoutId))
            }

            // The more button goes after both story rows and is added only when cta is non-null.
            ctaInfo.cta?.let { cta ->
                items.add(
                    MoreButton(
                        this@LeftDirectionCarouselComponent,
                        cta,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        innerLayoutId
                    )
                )
            }
        }

        return items
    }
}
