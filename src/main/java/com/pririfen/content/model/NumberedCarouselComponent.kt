/*
 * Turns a list of related articles into landing and watch rows. While the list is empty it gives a
 * loading placeholder. Otherwise it gives one numbered carousel item, followed by a more button
 * when the call-to-action is set. Both methods build a fresh list on every call and read only
 * constructor values, so the component keeps no state between calls.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import com.pririfen.settings.model.TextSize
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.LoadingItem
import app.landing.item.MoreButton
import app.landing.item.NumberedCarouselItem
import app.landing.item.WatchNumberedCarouselItem

/**
 * Story listing holder displaying as carousel.
 */
class NumberedCarouselComponent(
    override val id: String,
    override val originalId: String, // Original body component id.
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
    val ctaInfo: CtaInfo
) : Component {

    /**
     * The landing variant adds no separate label row; the label is handed to the carousel item
     * instead.
     */
    override fun toLandingItems(
        componentId: String,
        position: Int,
        textColor: Int,
        landingType: LandingType,
        isPodcastEnabled: Boolean
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()

        // Empty articles yield only a LoadingItem, so no more button appears until articles
        // arrive.
        if (articles.isEmpty()) {
            items.add(LoadingItem(position))
        } else {
            items.add(
                NumberedCarouselItem(
                    label,
                    articles,
                    position
                )
            )
            // The more button is appended last, and only when ctaInfo.cta is non-null; its title
            // comes from viewMoreTitleFallback applied to viewMoreTitle and label.
            ctaInfo.cta?.let {
                items.add(
                    MoreButton(
                        this,
                        it,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        position
                    )
                )
            }
        }
        return items
    }

    override fun toWatchItems(
        componentId: String,
        position: Int,
        textColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isPodcastEnabled: Boolean
    ): List<LandingItem> = buildList {
        // Unlike the landing variant, the label row is added whenever labelDisplay is true, even
        // while loading: empty articles with labelDisplay true give [HomeLabel, LoadingItem].
        if (labelDisplay) add(HomeLabel(label, position, textColor))

        if (articles.isEmpty()) {
            add(LoadingItem(position))
        } else {
            add(
                WatchNumberedCarouselItem(
                    articles,
                    position
                )
            )
            // MoreButton must name the component through this@NumberedCarouselComponent, since a
            // plain this inside buildList refers to the list being built.
            ctaInfo.cta?.let {
                add(
                    MoreButton(
                        this@NumberedCarouselComponent,
                        it,
                        viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        position
                    )
                )
            }
        }
    }

}
