/*
 * Turns a label-only component into a single heading. Listen mode shows the label as a Header2
 * when it is set to display. Watch mode always emits one TitleItem that carries the whole
 * component.
 */
package com.pririfen.content.model

import app.landing.item.Header2
import app.landing.item.LandingItem
import app.landing.item.TitleItem
import com.pririfen.settings.model.TextSize

class TitleComponent internal constructor(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toListenItems(componentId: String, theme: Int): List<LandingItem> {
        // The label must be flagged for display and be neither null nor empty. Otherwise the
        // listen list is empty and nothing appears.
        return if (labelDisplay && !label.isNullOrEmpty()) {
            listOf(Header2(label, theme))
        } else {
            emptyList()
        }
    }

    override fun toWatchItems(
        componentId: String,
        theme: Int,
        textSize: Int,
        size: TextSize?,
        landingType: LandingType,
        isTelugu: Boolean
    ): List<LandingItem> {
        // Unlike listen mode, this ignores labelDisplay and gives the TitleItem the component
        // itself plus the text size.
        return listOf(TitleItem(this, textSize, theme))
    }
}
