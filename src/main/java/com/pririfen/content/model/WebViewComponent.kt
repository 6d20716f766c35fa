/*
 * Watch component whose toWatchItems always returns an empty list, whatever id, layout, text size,
 * landing type or navigation flag is passed; it inherits the empty toLandingItems from
 * WatchComponent.
 */
package com.pririfen.content.model

import com.pririfen.settings.model.TextSize
import app.landing.item.LandingItem

class WebViewComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
    override fun toWatchItems(
        componentId: String,
        layoutRes: Int,
        layoutId: Int,
        size: TextSize?,
        landingType: LandingType,
        isNavigable: Boolean
    ): List<LandingItem> {
        return listOf()
    }
}
