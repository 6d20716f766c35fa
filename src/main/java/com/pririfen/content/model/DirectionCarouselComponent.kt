/*
 * Renders a story list as a featured story plus a carousel that shows authors. Landing and listen
 * screens get the listen form, and watch screens get one of two forms chosen by showDivider. Every
 * builder returns an empty list when there are no stories, which is also the case when stories is
 * not given. Each builder fills its story rows first, then inserts the optional HomeLabel at index
 * 0, and appends the MoreButton when ctaInfo resolves to a Cta.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DirectionCarouselItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenDirectionCarouselItem
import app.landing.item.ListenFeaturedStoryItem
import app.landing.item.MoreButton
import app.landing.item.WatchPrimaryFeaturedStory
import com.pririfen.settings.model.TextSize

class DirectionCarouselComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val ctaInfo: CtaInfo
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    /**
     * Ignores contrastColor, landingType and showDivider and returns the listen rows, so landing
     * and listen screens show the same thing.
     */
    override fun toLandingItems(
        componentId: String, layout: Int, contrastColor: Int,
        landingType: LandingType, showDivider: Boolean
    ) = toListenItems(componentId, layout)

    override fun toListenItems(
        componentId: String, layout: Int
    ) = if (stories.isEmpty()) emptyList() else
        mutableListOf<LandingItem>().apply {
            // Both the featured item and the carousel receive the full stories list.
            add(
                ListenFeaturedStoryItem(stories, layout),
            )
            add(ListenDirectionCarouselItem(stories, layout, isShowAuthor = true))
            // Two rows were just added, so this check passes whenever stories is non-empty, and
            // the header and button then follow their own conditions.
            if (isNotEmpty()) {
                if (labelDisplay) {
                    add(0, HomeLabel(label, layout))
                }

                ctaInfo.cta?.let {
                    add(
                        MoreButton(
                            this@DirectionCarouselComponent,
                            it,
                            label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            layout
                        )
                    )
                }
            }
        }

    override fun toWatchItems(
        componentId: String,
        layout: Int,
        contrastColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        showDivider: Boolean
    ) = if (stories.isEmpty()) emptyList() else
        mutableListOf<LandingItem>().apply {
            // showDivider picks the watch layout. True gives one compact carousel with all
            // stories; false gives a primary featured card plus a carousel of the rest.
            if (showDivider) {
                add(
                    DirectionCarouselItem(
                        componentId,
                        stories,
                        backgroundColor = layout,
                        isShowAuthor = true,
                        isShowGameIcon = false,
                        isCompatLook = true,
                        landingType = landingType
                    )
                )
                if (isNotEmpty()) {
                    if (labelDisplay) {
                        // The header with contrastColor goes in front, so the order is [HomeLabel,
                        // DirectionCarouselItem, MoreButton].
                        add(0, HomeLabel(label, layout, contrastColor))
                    }

                    ctaInfo.cta?.let {
                        add(
                            MoreButton(
                                this@DirectionCarouselComponent,
                                it,
                                label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                                layout
                            )
                        )
                    }
                }
            } else {
                // stories.first() cannot throw here because the empty case already returned
                // emptyList.
                add(
                    WatchPrimaryFeaturedStory(
                        componentId,
                        stories.first(),
                        landingType,
                        layout
                    )
                )

                // With stories [S1, S2, S3] the carousel gets [S2, S3]. With a single story it is
                // still added, holding an empty list.
                add(
                    DirectionCarouselItem(
                        componentId,
                        stories.drop(1),
                        backgroundColor = layout,
                        isShowAuthor = true,
                        isShowGameIcon = false,
                        isCompatLook = true,
                        landingType = landingType
                    )
                )
                if (isNotEmpty()) {
                    if (labelDisplay) {
                        add(0, HomeLabel(label, layout, contrastColor))
                    }

                    ctaInfo.cta?.let {
                        add(
                            MoreButton(
                                this@DirectionCarouselComponent,
                                it,
                                label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                                layout
                            )
                        )
                    }
                }
            }
        }
}
