package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.LandingScheduleFirstItem
import app.landing.item.LandingScheduleSecondItem

/**
 * The TV schedule read from programFile: the programme on now and the next one.
 */
class ScheduleProgramComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val programmes: List<Program>,
    val programFile: String?
) : Component {

    override fun toLandingItems(
        componentId: String,
        componentBackgroundColor: Int,
        highlightColorRes: Int,
        landingType: LandingType,
        isFirstStoryPortrait: Boolean
    ): List<LandingItem> = listOfNotNull(
        programmes.getOrNull(0)?.let { LandingScheduleFirstItem(it, backgroundColor) },
        programmes.getOrNull(1)?.let { LandingScheduleSecondItem(it, backgroundColor, programFile) },
    )
}
