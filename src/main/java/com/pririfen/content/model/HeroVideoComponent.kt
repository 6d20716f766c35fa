/*
 * Holds a video hero's stories and theme mode, but its landing conversion returns an empty list,
 * so it contributes no landing items whatever arguments are passed.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem

class HeroVideoComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val thememode: Int,
) : Component {

    override fun toLandingItems(
        componentId: String,
        textColor: Int,
        thememode: Int,
        landingType: LandingType,
        isTablet: Boolean
    ): List<LandingItem> {
        return emptyList()
    }
}
