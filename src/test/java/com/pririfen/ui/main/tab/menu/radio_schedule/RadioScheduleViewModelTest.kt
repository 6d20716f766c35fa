/*
 * Fetches the "radio-schedule" landing through RadioScheduleViewModel, waits for loading to end,
 * then waits for the schedule and checks Monday's first programmes and an on-air entry.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.model.Status
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The radio schedule of a landing from the local server through RadioScheduleViewModel, as the day pages get it. */
@RunWith(RobolectricTestRunner::class)
class RadioScheduleViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theScheduleListsTheProgrammesOfADay() {
        val schedule = viewModel<RadioScheduleViewModel>()
        schedule.fetchLanding("radio-schedule")
        // Waiting on the status first makes a failed fetch fail here, not later while waiting for
        // the schedule.
        assertEquals(Status.SUCCESS, schedule.getLandingStatus().await { it.status != Status.LOADING }?.status)

        val (radioSchedule, onAir, _) = schedule.radioSchedule.await { it.first != null }!!
        // take(3) limits the check to the first three Monday programmes.
        assertEquals(listOf("Breakfast Show", "Midday Mix", "Drive Time"), radioSchedule!!.monday!!.map { it.title }.take(3))
        assertEquals(true, onAir != null)
    }
}
