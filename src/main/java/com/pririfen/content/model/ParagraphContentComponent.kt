package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.ParagraphContentItem

/**
 * A paragraph of embedded content: embedScript is shown in the landing, popUpHtml (when given)
 * opens full screen. darkModeEnabled is the paragraph dark mode flag of the SDK config.
 */
class ParagraphContentComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val embedScript: String?,
    val popUpHtml: String?,
    private val darkModeEnabled: Boolean
) : Component {

    fun isDarkModeEnabled(): Boolean = darkModeEnabled

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> = listOf(ParagraphContentItem(componentId, this, darkModeEnabled, backgroundColor))
}
