/*
 * Holds a URL-type component with a uuid and category name. In watch mode it contributes no
 * landing items.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import com.pririfen.settings.model.TextSize

class UrlComponent internal constructor(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val uuid: String?,
    val catName: String?
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    /**
     * Always empty regardless of arguments, so uuid and catName are not used to build any items
     * here.
     */
    override fun toWatchItems(
        componentId: String,
        theme: Int,
        textSize: Int,
        size: TextSize?,
        landingType: LandingType,
        isTelugu: Boolean
    ): List<LandingItem> = emptyList()
}
