/*
 * Open base component whose landing conversion always yields an empty list, ignoring the component
 * id, layout, landing type and navigation flag it receives.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem

open class WatchComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : Component {
    override fun toLandingItems(
        componentId: String,
        layoutRes: Int,
        layoutId: Int,
        landingType: LandingType,
        isNavigable: Boolean
    ): List<LandingItem> {
        // Subclasses that show nothing on the landing screen inherit this empty result.
        return listOf()
    }
}
