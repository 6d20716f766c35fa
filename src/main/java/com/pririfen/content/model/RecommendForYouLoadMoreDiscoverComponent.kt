/*
 * Turns a flat list of related articles into an ordered sequence of landing items for a discover
 * feed. Article positions are laid out in two passes of the same shape. Each pass adds a grid with
 * one big article and four small ones, then a carousel of eight, then a spotlight component's
 * items, then the first ad component's items, and finally a full-width row of two articles with
 * fixed background colors. The first pass uses indices 0–14 and the first spotlight. The second
 * pass uses indices 15–29 and the second spotlight. Items are appended to one list in this order,
 * so the order of the code statements is the order on screen.
 */
package com.pririfen.content.model

import androidx.annotation.ColorInt
import app.landing.item.DiscoverLabel
import app.landing.item.LandingItem
import app.landing.item.LoadingItem
import app.landing.item.RecommendationBigPictureFullWidthItem
import app.landing.item.RecommendationCarouselList
import app.landing.item.RecommendationGridListWithBigImageLoadMore
import app.resources.ColorIds

class RecommendForYouLoadMoreDiscoverComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    private val articles: List<RelatedArticle>,
    private val spotlightComponents: List<SpotlightComponent>,
    private val adsComponent: List<AdsComponent>
) : Component {

    override fun toLandingItems(
        componentId: String,
        itemPadding: Int,
        @ColorInt fontColor: Int,
        landingType: LandingType,
        isPlayingMedia: Boolean
    ): List<LandingItem> {
        val list = mutableListOf<LandingItem>()
        val recommendedItems = mutableListOf<RecommendedItemDiscover>()
        // The label goes in before the empty check, so a shown label stays visible above the
        // loading placeholder.
        if (labelDisplay) list.add(DiscoverLabel(label, itemPadding, null))
        // With no articles, the result is just the optional label and a LoadingItem; spotlight and
        // ad items are not added in that case.
        if (articles.isEmpty()) {
            list.add(LoadingItem(itemPadding))
            return list
        }
        // Index 0 becomes the big article of the first grid, and indices 1 until 5 fill its small
        // slots.
        val topStories = articles.getOrNull(0)
        list.add(
            RecommendationGridListWithBigImageLoadMore(
                articles.subListOrEmpty(1, 5), topStories, itemPadding
            )
        )
        // Indices 5 until 13 fill the first carousel, so it takes up to eight articles.
        list.add(RecommendationCarouselList(articles.subListOrEmpty(5, 13), itemPadding))
        val spotlightComponent = spotlightComponents.firstOrNull()
        // Inside run, toLandingItems resolves to the spotlight's own method, and the caller's
        // arguments are passed through unchanged.
        spotlightComponent?.run {
            list.addAll(
                toLandingItems(
                    componentId,
                    itemPadding,
                    fontColor,
                    landingType,
                    isPlayingMedia
                )
            )
        }
        val adsC = adsComponent.firstOrNull()
        adsC?.run {
            list.addAll(
                toLandingItems(
                    componentId,
                    itemPadding,
                    fontColor,
                    landingType,
                    isPlayingMedia
                )
            )
        }
        // Indices 13 and 14 are paired with two fixed colors. With exactly 14 articles, only index
        // 13 (purple) is added, and the row is still appended even when it holds no items.
        articles.getOrNull(13)?.let {
            recommendedItems.add(RecommendedItemDiscover(it, ColorIds.seithi_purple))
        }
        articles.getOrNull(14)?.let {
            recommendedItems.add(RecommendedItemDiscover(it, ColorIds.dark_slate_blue))
        }
        list.add(RecommendationBigPictureFullWidthItem(recommendedItems, itemPadding))
        val recommendedItems2 = mutableListOf<RecommendedItemDiscover>()
        // With fewer than 16 articles, the second grid reuses article 0 as its big article.
        val topStories3 = articles.getOrNull(15) ?: topStories
        list.add(
            RecommendationGridListWithBigImageLoadMore(
                articles.subListOrEmpty(16, 20), topStories3, itemPadding
            )
        )
        list.add(RecommendationCarouselList(articles.subListOrEmpty(20, 28), itemPadding))
        // The second pass uses the spotlight at index 1, unlike the first pass, which uses index
        // 0.
        val spotlightComponent2 = spotlightComponents.getOrNull(1)
        spotlightComponent2?.run {
            list.addAll(
                toLandingItems(
                    componentId,
                    itemPadding,
                    fontColor,
                    landingType,
                    isPlayingMedia
                )
            )
        }
        // The first ad component is taken again here, so both passes add items from the same ad.
        val adsC2 = adsComponent.firstOrNull()
        adsC2?.run {
            list.addAll(
                toLandingItems(
                    componentId,
                    itemPadding,
                    fontColor,
                    landingType,
                    isPlayingMedia
                )
            )
        }
        // Indices 28 and 29 fill the second full-width row, using the same color order as the
        // first.
        articles.getOrNull(28)?.let {
            recommendedItems2.add(RecommendedItemDiscover(it, ColorIds.seithi_purple))
        }
        articles.getOrNull(29)?.let {
            recommendedItems2.add(RecommendedItemDiscover(it, ColorIds.dark_slate_blue))
        }
        list.add(RecommendationBigPictureFullWidthItem(recommendedItems2, itemPadding))
        return list
    }
}
