/*
 * Turns a radio schedule into at most one hero radio card for the listen landing page. The card
 * pairs the programme on air at the `now` instant with the next programme. When nothing comes
 * later, it uses the earliest programme listed for that weekday instead. With no instant or no
 * schedule the result is empty.
 */
package com.pririfen.content.model

import app.landing.item.HeroRadioItem
import app.landing.item.LandingItem
import app.webview.toOffsetDateTime
import app.webview.recordMessage
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant

/**
 * `now` is mutable and has to be assigned before `toListenItems` runs, otherwise that call returns
 * no items.
 */
class HeroRadioComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val radioSchedule: RadioSchedule?,
    var now: Instant? = null,
    val ctaInfo: CtaInfo,
) : ListenComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toListenItems(componentId: String, textColor: Int): List<LandingItem> {
        // Both guards return an empty list, so a missing clock or schedule yields no card rather
        // than a failure.
        val instant = now ?: return emptyList()
        val radioSchedule = radioSchedule ?: return emptyList()

        val items = mutableListOf<LandingItem>()
        val onAir = radioSchedule.getOnAirProgramme(instant)
        val upcoming = radioSchedule.getUpcomingProgramme(instant)
        if (upcoming != null) {
            items.add(
                HeroRadioItem(
                    id,
                    onAir,
                    true,
                    textColor,
                    upcoming,
                    radioSchedule.programFile,
                    ctaInfo,
                )
            )
        } else {
            // No upcoming programme: fall back to the day's earliest one
            runCatching {
                // The weekday comes from converting the instant with `toOffsetDateTime`. Any
                // exception here or during the lookup is caught and only logged through
                // `recordMessage`. In that case the list stays empty.
                val day = instant.toOffsetDateTime().dayOfWeek
                val programmes = when (day) {
                    DayOfWeek.MONDAY -> radioSchedule.monday
                    DayOfWeek.TUESDAY -> radioSchedule.tuesday
                    DayOfWeek.WEDNESDAY -> radioSchedule.wednesday
                    DayOfWeek.THURSDAY -> radioSchedule.thursday
                    DayOfWeek.FRIDAY -> radioSchedule.friday
                    DayOfWeek.SATURDAY -> radioSchedule.saturday
                    DayOfWeek.SUNDAY -> radioSchedule.sunday
                }
                // Start times are compared as strings, so the ordering is lexicographic: "09:00"
                // precedes "18:30", but "9:00" would sort after "18:00". A null or empty programme
                // list adds nothing.
                programmes?.minByOrNull { it.startTime ?: "" }?.let { earliestProgramme ->
                    items.add(
                        HeroRadioItem(
                            id,
                            onAir,
                            true,
                            textColor,
                            earliestProgramme,
                            radioSchedule.programFile,
                            ctaInfo,
                        )
                    )
                }
            }.onFailure {
                recordMessage(it.message)
            }
        }

        // Holds zero items or exactly one.
        return items
    }
}
