package com.pririfen.content.model

import app.webview.toOffsetDateTime
import com.pririfen.util.isBeforeStartTime
import com.pririfen.util.isInstantWithinSlot
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant

/**
 * The programmes of the weekday [instant] falls on (the hero radio reads the day the same way).
 */
private fun RadioSchedule.programmesOn(instant: Instant): List<RadioProgramme>? =
    when (instant.toOffsetDateTime().dayOfWeek) {
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        DayOfWeek.SATURDAY -> saturday
        DayOfWeek.SUNDAY -> sunday
        else -> null
    }

/**
 * The programme whose slot (start time plus its HHMM duration) holds [instant], or null.
 */
fun RadioSchedule.getOnAirProgramme(instant: Instant): RadioProgramme? =
    programmesOn(instant)?.firstOrNull { isInstantWithinSlot(it.startTime, it.duration, instant) }

/**
 * The first programme of that day that starts after [instant], or null.
 */
fun RadioSchedule.getUpcomingProgramme(instant: Instant): RadioProgramme? =
    programmesOn(instant)?.firstOrNull { isBeforeStartTime(it.startTime, instant) }
