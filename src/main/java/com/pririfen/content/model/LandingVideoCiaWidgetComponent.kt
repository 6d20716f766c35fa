/*
 * Builds watch-screen rows for related articles. It adds an optional label row. Then it adds
 * either a loading placeholder when no articles are present, or a single carousel item that leads
 * with the first article and lists the rest. Only the watch conversion is overridden here. The
 * other conversions come from WatchComponent.
 */
package com.pririfen.content.model

import app.landing.item.DirectionCarouselCiaWidgetItem
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.LoadingItem
import com.pririfen.settings.model.TextSize

class LandingVideoCiaWidgetComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val articles: List<RelatedArticle>,
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toWatchItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        hasBottomSpace: Boolean
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()

        if (labelDisplay) {
            items.add(HomeLabel(label, innerLayoutId, labelColor))
        }

        // An empty list shows a placeholder instead of nothing, and it also keeps articles.first()
        // from throwing on an empty list.
        if (articles.isEmpty()) {
            items.add(LoadingItem(innerLayoutId))
        } else {
            // For example, with 3 articles the lead is articles[0] and the carousel gets
            // articles[1] and articles[2]. With 1 article the carousel list is empty.
            items.add(
                DirectionCarouselCiaWidgetItem(
                    articles.drop(1),
                    innerLayoutId,
                    true,
                    articles.first()
                )
            )
        }

        return items
    }

}
