/*
 * Turns a brief component into exactly one BriefItem for both the landing and watch screens. Its
 * id, label and color fields are passed up to WatchComponent.
 */
package com.pririfen.content.model

import androidx.annotation.ColorRes
import com.pririfen.settings.model.TextSize
import app.landing.item.BriefItem
import app.landing.item.LandingItem
import app.resources.ColorIds

class BriefComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> {
        // Ignores highlightColorRes and puts ColorIds.black_white in the slot that toWatchItems
        // fills with highlightColorRes, so the landing brief always gets this fixed color.
        return listOf(BriefItem(this, ColorIds.black_white, componentBackgroundColor))
    }

    override fun toWatchItems(
        componentId: String,
        @ColorRes componentBackgroundColor: Int,
        @ColorRes highlightColorRes: Int,
        textSize: TextSize?,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> {
        // Unlike toLandingItems, passes the caller's highlightColorRes through; textSize,
        // landingType and isFirstStoryPortrait are not used.
        return listOf(BriefItem(this, highlightColorRes, componentBackgroundColor))
    }
}
