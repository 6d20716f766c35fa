/*
 * Maps a list of stories to rows for the landing, listen and watch screens. Landing rows come from
 * DefaultStoryListingComponent.toDefaultLandingItems, with position passed as the layout, while
 * the listen and watch methods build their own lists. In those two methods an empty story list
 * gives an empty result, with no label and no more button. A non-empty list gives an optional
 * label, the screen's carousel item and an optional more button, in that order.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.settings.model.TextSize
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenNumberedCarouselListingItem
import app.landing.item.MoreButton
import app.landing.item.NumberedDirectionCarouselItem

/**
 * Numbered content listing holder displaying as carousel.
 */
class NumberedCarouselListingComponent(
    override val id: String,
    override val originalId: String, // Original body component id.
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(
        componentId: String,
        position: Int,
        textColor: Int,
        landingType: LandingType,
        isPodcastEnabled: Boolean
    ) = DefaultStoryListingComponent.toDefaultLandingItems(
        component = this,
        label = label,
        labelDisplay = labelDisplay,
        stories = stories,
        ctaInfo = ctaInfo,
        layout = position,
        landingType = landingType,
    )

    /**
     * Example: three stories, labelDisplay true and cta set give [HomeLabel,
     * ListenNumberedCarouselListingItem, MoreButton], while no stories give an empty list.
     */
    override fun toListenItems(
        componentId: String,
        position: Int
    ): List<LandingItem> = buildList {
        // The carousel is added first so that the isNotEmpty check below can stand for whether any
        // stories exist.
        if (stories.isNotEmpty()) {
            add(
                ListenNumberedCarouselListingItem(
                    label,
                    stories,
                    position
                )
            )
        }

        // Do not add label when carousel holders are empty
        if (isNotEmpty()) {
            // Stories top row may not be present if there are no stories to display
            if (labelDisplay) add(index = 0, HomeLabel(label, position))
            // Appended after the label is inserted at index 0, so the more button always stays at
            // the end of the list.
            ctaInfo.cta?.let {
                add(
                    MoreButton(
                        this@NumberedCarouselListingComponent,
                        it,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        position
                    )
                )
            }
        }
    }

    /**
     * Keeps the same order as the listen rows, but the carousel is a NumberedDirectionCarouselItem
     * and the label row also receives textColor.
     */
    override fun toWatchItems(
        componentId: String,
        position: Int,
        textColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isPodcastEnabled: Boolean
    ): List<LandingItem> = buildList {
        // With no stories nothing is added here, so the isNotEmpty check below skips both the
        // label and the button.
        if (stories.isNotEmpty()) {
            add(
                NumberedDirectionCarouselItem(
                    stories,
                    position,
                    false,
                    false,
                    false
                )
            )
        }

        // Do not add label when carousel holders are empty
        if (isNotEmpty()) {
            // Stories top row may not be present if there are no stories to display
            if (labelDisplay) add(index = 0, HomeLabel(label, position, textColor))
            // As in the listen variant, the button is added only when cta is non-null, with its
            // title taken from viewMoreTitleFallback.
            ctaInfo.cta?.let {
                add(
                    MoreButton(
                        this@NumberedCarouselListingComponent,
                        it,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        position
                    )
                )
            }
        }
    }
}
