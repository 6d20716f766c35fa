/*
 * Turns a list of stories and an optional call-to-action into items for the landing, listen and
 * watch screens. Landing items come from DefaultStoryListingComponent. Listen and watch items are
 * built here as a carousel, with an optional label in front and an optional more button behind. In
 * both variants the label and button are added only after a carousel was added, so an empty story
 * list gives an empty result.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import androidx.annotation.ColorRes
import com.pririfen.settings.model.TextSize
import app.landing.item.DirectionCarouselItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenCarouselListingItem
import app.landing.item.MoreButton

class CarouselListingComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = listOf(),
    private val ctaInfo: CtaInfo,
) : Component {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> {
        // componentBackgroundColor is passed as layout; componentId, highlightColorRes and
        // isFirstStoryPortrait are not used in this path.
        return DefaultStoryListingComponent.toDefaultLandingItems(
            component = this,
            label = label,
            labelDisplay = labelDisplay,
            stories = stories,
            ctaInfo = ctaInfo,
            layout = componentBackgroundColor,
            landingType = landingType
        )
    }

    override fun toListenItems(
        componentId: String,
        @ColorRes highlightColorRes: Int,

        ): List<LandingItem> = mutableListOf<LandingItem>().apply {
        // Added only when stories is not empty, so the label and button below appear only
        // together with the carousel.
        if (stories.isNotEmpty()) add(
            ListenCarouselListingItem(
            label,
            stories,
            highlightColorRes,
            highlightTextWithQuotes = true
        ))

        if (isNotEmpty()) {

            if (labelDisplay) {
                // Inserted at index 0 so the label comes before the carousel; with labelDisplay
                // true and a cta, the result is HomeLabel, ListenCarouselListingItem, MoreButton.
                add(0,HomeLabel(label,highlightColorRes))
            }

            // No button is added when ctaInfo.cta is null; its title comes from
            // viewMoreTitleFallback over ctaInfo.viewMoreTitle and label.
            ctaInfo.cta?.let { cta ->
                add(
                    MoreButton(
                        component = this@CarouselListingComponent,
                        cta = cta,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        highlightColorRes
                    )
                )
            }
        }
    }

    override fun toWatchItems(
        componentId: String,
        @ColorRes componentBackgroundColor: Int,
        @ColorRes highlightColorRes: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean

    ): List<LandingItem> {

         // Same order as toListenItems, but the carousel is a DirectionCarouselItem flagged as not
         // on the listen tab or search page, with no quote highlighting.
         return mutableListOf<LandingItem>().apply {
            if (stories.isNotEmpty()) {
                add(
                    DirectionCarouselItem(
                        componentId = componentId,
                        stories = stories,
                        backgroundColor = componentBackgroundColor,
                        isListenTab = false,
                        highlightTextWithQuotes = false,
                        isFromSearchPage = false,
                        landingType = landingType

                    )
                )
            }
            if (isNotEmpty()) {

                if (labelDisplay) {

                    // Unlike the listen label, this one also receives componentBackgroundColor.
                    add(0, HomeLabel(label, componentBackgroundColor, highlightColorRes))
                }
                // The watch button gets componentBackgroundColor in the slot where the listen
                // button gets highlightColorRes.
                ctaInfo.cta?.let { cta ->
                    add(
                        MoreButton(
                            component = this@CarouselListingComponent,
                            cta = cta,
                            viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                           componentBackgroundColor
                        )
                    )
                }
            }
        }.takeIf { it.isNotEmpty() } ?: listOf()
    }
}
