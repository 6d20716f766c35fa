/*
 * Carries a program's seasons and programId as a Component that contributes no rows: both
 * conversion methods return an empty list whatever arguments they get.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import com.pririfen.settings.model.TextSize

class ProgramPlaylistComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val seasons: List<Season>,
    val programId: String?
) : Component {

    /**
     * No argument is read, and the seasons are never turned into items here.
     */
    override fun toLandingItems(
        componentId: String,
        position: Int,
        extra: Int,
        landingType: LandingType,
        showAll: Boolean
    ): List<LandingItem> {
        return emptyList()
    }

    override fun toWatchItems(
        componentId: String,
        position: Int,
        extra: Int,
        textSize: TextSize?,
        landingType: LandingType,
        showAll: Boolean
    ): List<LandingItem> {
        return emptyList()
    }
}
