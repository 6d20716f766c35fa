/*
 * Carries latest-episode data: stories, an optional programme and an optional season id. Its watch
 * conversion returns no rows.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import com.pririfen.settings.model.TextSize

class LatestEpisodeComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val stories: List<Story> = emptyList(),
    val programme: ComponentProgramme?,
    val seasonId: String?
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toWatchItems(
        componentId: String,
        innerLayoutId: Int,
        labelColor: Int,
        textSize: TextSize?,
        landingType: LandingType,
        hasBottomSpace: Boolean
    ): List<LandingItem> {
        // No watch rows are built from the stories, programme or seasonId held here.
        return emptyList()
    }
}
