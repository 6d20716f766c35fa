/*
 * Turns a story list into landing rows. All stories go into one DoubleFeaturedStory row. A label
 * row may come before it, and a more button follows when the CTA has a target. An empty story list
 * yields no rows at all, so neither the label nor the button appears without stories.
 */
package com.pririfen.content.model
import com.pririfen.content.model.ComponentKt.viewMoreTitleFallback

import app.landing.item.DoubleFeaturedStory
import app.landing.item.HomeLabel
import app.landing.item.LandingItem
import app.landing.item.MoreButton

data class LargeTilesTwoStoriesTwoPicsComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story>,
    private val ctaInfo: CtaInfo
) : Component {
    override fun toLandingItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        landingType: LandingType,
        hasBottomSpace: Boolean,
    ): List<LandingItem> {
        if (stories.isNotEmpty()) {
            val items = mutableListOf<LandingItem>()

            // The whole story list is passed, not only two stories, together with labelDisplay so
            // the double item knows whether a label row sits above it.
            items += DoubleFeaturedStory(
                stories,
                innerLayoutId,
                doubleItemLabelDisplay = labelDisplay
            )

            if (items.isNotEmpty()) {
                if (labelDisplay) {
                    // The label is inserted at index 0 after the featured row is added, which
                    // gives the order label, stories, button.
                    items.add(0, HomeLabel(label, backgroundColor = innerLayoutId))
                }

                // The button is added only when cta is non-null. Its title comes from
                // viewMoreTitleFallback, given the CTA's view-more title and the label.
                ctaInfo.cta?.let { cta ->
                    items.add(
                        MoreButton(
                            this@LargeTilesTwoStoriesTwoPicsComponent,
                            cta,
                            viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            innerLayoutId,
                        )
                    )
                }
            }

            return items
        } else {
            return emptyList()
        }
    }
}
