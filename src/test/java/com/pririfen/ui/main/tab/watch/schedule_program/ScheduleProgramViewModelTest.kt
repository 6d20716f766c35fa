package com.pririfen.ui.main.tab.watch.schedule_program

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.model.Status
import com.pririfen.ui.main.tab.watch.WatchViewModel
import com.pririfen.viewModel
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
        assertEquals(Status.SUCCESS, schedule.status.await { it != Status.LOADING })
        assertEquals(listOf("20261216", "20261217"), schedule.dates.await { it.size == 2 }?.map { it.date })
        val titles = listOf("Overnight News", "Morning Brief", "News Today", "Tech Talk", "World Report", "News at Nine", "Late News")
        // The first day is shown until another is selected.
        assertEquals(titles to true, schedule.selectedProgrammes.await { it.first.isNotEmpty() }?.let { (programmes, isFirst) -> programmes.map { it.title } to isFirst })

        schedule.selectDate("20261217")
        val next = schedule.selectedProgrammes.await { !it.second && it.first.isNotEmpty() }!!
        assertEquals(listOf("20261217"), next.first.map { it.scheduleDate }.distinct())
    }
}
