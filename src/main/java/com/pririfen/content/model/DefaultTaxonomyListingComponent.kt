/*
 * Shows a story list as a single horizontal carousel without author names, framed by an optional
 * header and a more button. Both builders return an empty list when there are no stories, so no
 * lone header or button appears. Listen rows reuse the landing builder.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DirectionCarouselItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenDirectionCarouselItem
import app.landing.item.MoreButton
import com.pririfen.settings.model.TextSize

class DefaultTaxonomyListingComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    private val ctaInfo: CtaInfo
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * Rows come out as [HomeLabel if shown, ListenDirectionCarouselItem, MoreButton if a Cta
     * resolves]. componentId, contrastColor, landingType and showDivider do not affect the result.
     */
    override fun toLandingItems(
        componentId: String, layout: Int, contrastColor: Int, landingType: LandingType, showDivider: Boolean
    ) = if (stories.isEmpty()) emptyList() else
        mutableListOf<LandingItem>().apply {
            if (labelDisplay) {
                add(HomeLabel(label, layout))
            }
            add(
                ListenDirectionCarouselItem(
                    stories,
                    layout,
                    isShowAuthor = false
                )
            )

            ctaInfo.cta?.let {
                add(
                    MoreButton(
                        this@DefaultTaxonomyListingComponent,
                        it,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        layout
                    )
                )
            }
        }

    override fun toListenItems(componentId: String, layout: Int): List<LandingItem> {
        // toLandingItems reads none of these arguments besides layout, so listen rows equal
        // landing rows for the same layout.
        return toLandingItems(componentId, layout, 0, LandingType.LISTEN)
    }

    /**
     * Uses DirectionCarouselItem with the passed componentId and landingType. The header, inserted
     * at index 0, also gets contrastColor, unlike the landing header.
     */
    override fun toWatchItems(
        componentId: String,
        layout: Int,
        contrastColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        showDivider: Boolean
    ) = if (stories.isEmpty()) emptyList() else
        mutableListOf<LandingItem>(
            DirectionCarouselItem(
                componentId,
                stories,
                backgroundColor = layout,
                isShowAuthor = false,
                landingType = landingType
            )
        ).apply {
            if (labelDisplay) {
                add(0, HomeLabel(label, layout, contrastColor))
            }

            ctaInfo.cta?.let {
                add(
                    MoreButton(
                        this@DefaultTaxonomyListingComponent,
                        it,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        layout
                    )
                )
            }
        }
}
