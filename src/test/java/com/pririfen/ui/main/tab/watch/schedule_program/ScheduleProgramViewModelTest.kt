/*
 * Checks that the TV schedule lists today's and tomorrow's programmes and switches between them.
 * The watch landing is loaded until its schedule rail component exists, as when the screen is
 * opened from that rail. ScheduleProgramViewModel then fetches the channel's schedule file. The
 * dates must be today and tomorrow in UTC+8, with the first day's eight programmes shown and
 * marked as the first day. Selecting tomorrow must yield only tomorrow's programmes.
 */
package com.pririfen.ui.main.tab.watch.schedule_program

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.model.Status
import com.pririfen.ui.main.tab.watch.WatchViewModel
import com.pririfen.viewModel
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TV schedule screen, opened from the watch tab's schedule rail, through ScheduleProgramViewModel. */
@RunWith(RobolectricTestRunner::class)
class ScheduleProgramViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theScheduleListsTheDaysAndTheProgrammesOfTheSelectedDay() {
        val watch = viewModel<WatchViewModel>()
        watch.fetchData("watch")
        watch.components.await { it.first.any { c -> c is ScheduleProgramComponent } }

        val schedule = viewModel<ScheduleProgramViewModel>()
        schedule.fetchData("watch", "schedule/channel-1.json", false)
        // The wait ends on any status other than LOADING, so an ERROR fails this equality instead
        // of being waited past.
        assertEquals(Status.SUCCESS, schedule.status.await { it != Status.LOADING })
        // The server dates its days from today (Singapore's).
        val (today, tomorrow) = (0L..1L).map { LocalDate.now(ZoneOffset.ofHours(8)).plusDays(it).format(DateTimeFormatter.BASIC_ISO_DATE) }
        assertEquals(listOf(today, tomorrow), schedule.dates.await { it.size == 2 }?.map { it.date })
        // The first day's titles in the order they are listed.
        val titles = listOf("Overnight News", "Morning Brief", "News Today", "Tech Talk", "World Report", "News at Nine", "Late News", "Closedown")
        // The first day is shown until another is selected.
        assertEquals(titles to true, schedule.selectedProgrammes.await { it.first.isNotEmpty() }?.let { (programmes, isFirst) -> programmes.map { it.title } to isFirst })

        schedule.selectDate(tomorrow)
        // The `!it.second` part skips the first day's pair still held, whose list is also
        // non-empty.
        val next = schedule.selectedProgrammes.await { !it.second && it.first.isNotEmpty() }!!
        // distinct() leaves the single element tomorrow only if every programme carries tomorrow's
        // date.
        assertEquals(listOf(tomorrow), next.first.map { it.scheduleDate }.distinct())
    }
}
