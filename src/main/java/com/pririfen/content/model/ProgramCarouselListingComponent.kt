/*
 * Turns a program carousel's stories and call-to-action into the list of landing rows the screen
 * shows, in one of three layouts. toLandingItems builds the podcast layout when englishCategory is
 * exactly "podcast" and otherwise a direction carousel, while toWatchItems builds the watch
 * carousel. Each list starts from one carousel row and gains a trailing MoreButton only when
 * ctaInfo.cta is non-null.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.LandingItem
import app.landing.item.MoreButton
import app.landing.item.HomeLabel
import app.landing.item.SecondaryDirectionCarouselItem
import app.landing.item.SecondaryListenDirectionCarouselItem
import app.landing.item.WatchDirectionCarouselItem
import com.pririfen.settings.model.TextSize

/**
 * englishCategory is private and read only to choose the podcast layout; its null default selects
 * the standard carousel.
 */
class ProgramCarouselListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo,
    private val englishCategory: String? = null
) : Component {
    override fun toLandingItems(
        componentId: String,
        position: Int,
        extra: Int,
        landingType: LandingType,
        showAll: Boolean
    ): List<LandingItem> {
        // The comparison is exact and case-sensitive, so "Podcast" falls through to the standard
        // carousel.
        if (englishCategory == "podcast") {
            return toListenItems(componentId, position)
        }
        // The list is mutable so that apply can append the MoreButton; without a cta the result
        // holds one item.
        return mutableListOf<LandingItem>(
            SecondaryDirectionCarouselItem(
                stories = stories,
                backgroundColor = position,
                showDivider = false,
                benched = false,
                showLabel = labelDisplay,
                landingType = landingType,
                label = label,
            ),
        ).apply {
            ctaInfo.cta?.let { add(MoreButton(this@ProgramCarouselListingComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position)) }
        }
    }

    override fun toListenItems(componentId: String, position: Int): List<LandingItem> {

        return mutableListOf<LandingItem>(
            SecondaryListenDirectionCarouselItem(stories, position, false)
        ).apply {
            // Adding at index 0 puts the label above the carousel, so labelDisplay true plus a cta
            // gives three rows: label, carousel, button.
            if (labelDisplay) {
                add(0, HomeLabel(label, position))
            }
            ctaInfo.cta?.let { add(MoreButton(this@ProgramCarouselListingComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position)) }
        }
    }

    override fun toWatchItems(
        componentId: String,
        position: Int,
        extra: Int,
        textSize: TextSize?,
        landingType: LandingType,
        showAll: Boolean
    ): List<LandingItem> {

        // extra, textSize and showAll are not read here.
        return mutableListOf<LandingItem>(
            WatchDirectionCarouselItem(
                stories = stories,
                backgroundColor = position,
                showDivider = false,
                benched = false,
                showLabel = labelDisplay,
                label = label,
            ),
        ).apply {
            ctaInfo.cta?.let { add(MoreButton(this@ProgramCarouselListingComponent, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), position)) }
        }
    }
}
