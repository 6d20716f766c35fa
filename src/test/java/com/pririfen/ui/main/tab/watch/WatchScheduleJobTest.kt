/*
 * Checks that the Watch tab's landing schedule shows today's on-air programme and the next one. It
 * selects the Watch tab and finds the RecyclerView in the tab's current navigation fragment. The
 * rows it reads are the current list of the ConcatAdapter's first adapter. Once a next-programme
 * row exists, both programmes must carry today's date. The on-air row's title must then show in
 * its bound view. list() and rows() are evaluated again on each call, because the adapter and its
 * list change while data loads.
 */
package com.pririfen.ui.main.tab.watch

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.landing.item.LandingScheduleFirstItem
import app.landing.item.LandingScheduleSecondItem
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.ui.main.Page
import com.pririfen.ui.splash.SplashToMainTest
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The watch landing's schedule shows today's programme on air and the next one, not
 * another day's (the local server's days hold different programmes).
 */
@RunWith(SplashToMainTest.Runner::class)
@Config(qualifiers = "en-rSG")
class WatchScheduleJobTest {

    @Test
    fun theLandingsScheduleShowsTodaysProgrammeOnAirAndTheNext() {
        val program = LaunchedProgram()
        program.main.binding!!.tabLayout.getTabAt(Page.WATCH.ordinal)!!.select()
        val tab = program.tab(ResourceIds.watchFragment)
        fun list() = find(tab.childFragmentManager.primaryNavigationFragment?.view) { it is RecyclerView } as RecyclerView?
        fun rows() = ((list()?.adapter as? ConcatAdapter)?.adapters?.first() as? ListAdapter<*, *>)?.currentList.orEmpty()
        program.runUntil { rows().any { it is LandingScheduleSecondItem } }
        // single() fails if there is no on-air row or more than one.
        val now = rows().filterIsInstance<LandingScheduleFirstItem>().single().program
        val next = rows().filterIsInstance<LandingScheduleSecondItem>().single().program
        // Today in UTC+8 in yyyyMMdd form, the form scheduleDate is compared in.
        val today = LocalDate.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.BASIC_ISO_DATE)
        // Comparing both dates as one list reports both values in a single failure.
        assertEquals(listOf(today, today), listOf(now.scheduleDate, next.scheduleDate))
        // The on-air row shows today's programme on screen.
        val at = rows().indexOfFirst { it is LandingScheduleFirstItem }
        // The scroll is repeated inside the wait because findViewHolderForAdapterPosition returns
        // null until the row at `at` is laid out and bound.
        program.runUntil { list()!!.scrollToPosition(at); now.title!! in texts(list()!!.findViewHolderForAdapterPosition(at)?.itemView) }
        assertTrue(now.title!! in texts(list()!!.findViewHolderForAdapterPosition(at)?.itemView))
    }
}
