package com.pririfen.ui.main.tab.menu.listen

import android.view.View
import android.widget.TextView
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.SeithiApplication
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Menu > Listen, the radio hero's play view shows (it had no image and was 0x0, so it
 * could not be tapped); tapping it plays Radio One and the radio mini player shows the programme.
 * At any hour the hero names the programme on air (the schedule covers the day, read at
 * +8), the same the mini player names; its options view shows, and "View full schedule" opens the
 * radio schedule, whose hero's play shows.
 */
@RunWith(RobolectricTestRunner::class)
class ListenHeroRadioTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theRadioHeroNamesTheProgrammeOnAirPlaysItAndOpensTheSchedule() {
        val program = LaunchedProgram()
        val tab = program.listen()
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view

        program.runUntil { find(screen()) { it.id == ResourceIds.iv_share && it.isShown && it.width > 0 } != null }
        val play = find(screen()) { it.id == ResourceIds.iv_share }!!
        assertTrue(play.isShown && play.width > 0 && play.height > 0)
        val hero = play.parent as View
        val title = find(hero) { it.id == ResourceIds.tv_title } as TextView
        program.runUntil { title.text.isNotEmpty() }
        val onAir = title.text.toString()
        assertTrue(onAir.isNotEmpty() && find(hero) { it.id == ResourceIds.btn_view_more }!!.run { isShown && width > 0 && height > 0 })
        play.performClick()

        val playing = SeithiApplication.appComponent(program.activity).mediaPlaybackProvider()
        val mini = program.activity.findViewById<View>(ResourceIds.radio_mini_player)
        program.runUntil { mini.isShown }
        assertEquals(listOf("radio-one", true), playing.getCurrentPlaybackInfo()?.let { listOf(it.radioStation, it.isRadio) })
        assertTrue(mini.isShown && playing.getCurrentPlaybackInfo()!!.title in texts(mini))
        assertEquals(onAir, playing.getCurrentPlaybackInfo()!!.title)

        clickable(hero, "View full schedule")!!.performClick()
        program.runUntil { clickable(screen(), "Play")?.isShown == true }
        assertTrue(tab.childFragmentManager.primaryNavigationFragment is RadioScheduleFragment)
        assertTrue(clickable(screen(), "Play")!!.run { isShown && width > 0 && height > 0 })
    }
}
