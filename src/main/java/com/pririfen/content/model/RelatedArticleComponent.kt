/*
 * Builds the landing, listen and watch item lists for a carousel of related articles. All three
 * return a single LoadingItem when there are no articles. Only the listen list adds a label and a
 * more button around the carousel.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import androidx.annotation.ColorInt
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.ListenPopularPodcastsCarouselItem
import app.landing.item.LoadingItem
import app.landing.item.MoreButton
import app.landing.item.RelatedArticleCarousel
import com.pririfen.settings.model.TextSize

class RelatedArticleComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
    val ctaInfo: CtaInfo
) : Component {

    override fun toLandingItems(
        componentId: String,
        itemPadding: Int,
        @ColorInt fontColor: Int,
        landingType: LandingType,
        isPlayingMedia: Boolean
    ): List<LandingItem> {
        if (articles.isEmpty()) return listOf(LoadingItem(itemPadding))

        // Unlike the watch variant, the landing carousel is built without the font color.
        return listOf(RelatedArticleCarousel(label, articles, itemPadding))
    }

    override fun toListenItems(componentId: String, itemPadding: Int): List<LandingItem> {
        if (articles.isEmpty()) return listOf(LoadingItem(itemPadding))

        val list = mutableListOf<LandingItem>().apply {
            add(ListenPopularPodcastsCarouselItem(articles, itemPadding, false))
        }.takeIf { it.isNotEmpty() } ?: return emptyList()

        // The label is inserted at index 0 after the carousel is added, so it ends up first. The
        // listen order is label, carousel, then the optional more button.
        if (labelDisplay) list.add(0, HomeLabel(label, itemPadding))

        // The more button appears only when a cta exists. Its title comes from
        // viewMoreTitleFallback, given viewMoreTitle and the component label.
        ctaInfo.cta?.let {
            list.add(MoreButton(this, it, viewMoreTitleFallback(ctaInfo.viewMoreTitle, label), itemPadding))
        }

        return list
    }

    override fun toWatchItems(
        componentId: String,
        itemPadding: Int,
        @ColorInt fontColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isPlayingMedia: Boolean
    ): List<LandingItem> {
        if (articles.isEmpty()) return listOf(LoadingItem(itemPadding))

        // Same as the landing carousel, but the caller's font color is passed in for the watch
        // screen.
        return listOf(RelatedArticleCarousel(label, articles, itemPadding, fontColor))
    }
}
