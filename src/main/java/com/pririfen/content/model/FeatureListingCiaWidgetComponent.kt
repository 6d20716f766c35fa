/*
 * Turns a list of related articles into a widget row, with an optional MoreButton after it and an
 * optional HomeLabel before it.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.FeatureListingCiaWidgetItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton

data class FeatureListingCiaWidgetComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val ctaInfo: CtaInfo,
    val articles: List<RelatedArticle>,
) : Component {
    override fun toLandingItems(
        componentId: String,
        position: Int,
        scrollingPosition: Int,
        landingType: LandingType,
        showDivider: Boolean
    ): List<LandingItem> {
        // No articles means no rows at all, so neither the label nor the button shows.
        if (articles.isEmpty()) return emptyList()

        return buildList {
            add(FeatureListingCiaWidgetItem(articles, position))

            // Added only when a cta exists; the button title comes from viewMoreTitleFallback.
            ctaInfo.cta?.let {
                add(
                    MoreButton(
                        component = this@FeatureListingCiaWidgetComponent,
                        cta = it,
                        label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                        backgroundColor = position,
                    )
                )
            }

            if (labelDisplay) {
                // Added last but at index 0, so two articles, a cta and labelDisplay true give
                // HomeLabel, FeatureListingCiaWidgetItem, MoreButton.
                add(0, HomeLabel(label, position))
            }
        }
    }
}
