/*
 * Finds the programme isOnAir reports as airing and turns it, with the entry listed after it, into
 * at most two landing rows; only the second row gets programFile.
 */
package com.pririfen.content.model

import app.landing.item.LandingItem
import app.landing.item.LandingScheduleFirstItem
import app.landing.item.LandingScheduleSecondItem
import com.pririfen.util.isOnAir

/**
 * The TV schedule read from programFile: the programme on now and the next one (none when no
 * programme is on air).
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
    ): List<LandingItem> {
        // The first match wins when slots overlap.
        val now = programmes.indexOfFirst { isOnAir(it.startTime, it.duration) }
        if (now < 0) return emptyList()
        // Of 3 programmes with index 2 on air, getOrNull yields no second row, so one item
        // results.
        return listOfNotNull(
            LandingScheduleFirstItem(programmes[now], componentBackgroundColor),
            programmes.getOrNull(now + 1)?.let { LandingScheduleSecondItem(it, componentBackgroundColor, programFile) },
        )
    }
}
