package com.pririfen.ui.main.details.audio

import android.content.Context
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.click
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.SeithiApplication
import com.pririfen.texts
import com.pririfen.ui.MediaPlaybackViewModel
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.program.ProgramDetailsFragment
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram

/**
 * An episode opens its audio details, from its programme or from a landing's carousel; its listen
 * button asks the activity's player for the episode, which becomes the item the playback service
 * plays; the podcast mini player shows it. Back (the key or the arrow) leaves an episode for its
 * programme, where another episode opens, and the programme for the screen before it. The listen
 * landing's radio hero plays its station, which the radio mini player shows.
 */
@RunWith(RobolectricTestRunner::class)
class AudioDetailsPlaybackTest {
    @get:Rule
    val localServer = LocalServerRule()

    private val episode = "Daily Listen: what the budget means for you"

    @Test
    fun anEpisodeOpensItsDetailsAndItsListenButtonPlaysIt() {
        val program = LaunchedProgram()
        // The screen on top of the main graph.
        fun find(match: (View) -> Boolean) = program.host.childFragmentManager.primaryNavigationFragment?.view?.let { find(it) { v -> v.isShown && match(v) } }
        program.host.navController.navigate(AppNavDirections.openProgramDetails("303"))
        program.runUntil { find { it is TextView && it.text.toString() == episode } != null }
        click(find { it is TextView && it.text.toString() == episode })

        program.runUntil { program.host.childFragmentManager.primaryNavigationFragment is AudioDetailsFragment && find { it.id == ResourceIds.bt_play } != null }
        assertEquals(ResourceIds.audioDetailsFragment, program.host.navController.currentDestination?.id)
        click(find { it.id == ResourceIds.bt_play })

        val player = ViewModelProvider(program.activity)[MediaPlaybackViewModel::class.java]
        assertTrue(player.playRequested)
        val playing = SeithiApplication.appComponent(program.activity).mediaPlaybackProvider().getCurrentPlaybackInfo()!!
        assertEquals(listOf("4001", episode, true), listOf(playing.playbackId, playing.title, playing.isPodcast))
        // The service plays it and the podcast mini player shows the episode.
        assertMiniPlayerShowsEpisode(program)
        // It plays on through a 3-second wait: the button still pauses it, the mini player shows it.
        val later = SystemClock.uptimeMillis() + 3000
        program.runUntil { SystemClock.uptimeMillis() >= later }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, player.playbackStateFlow.replayCache.last().state)
        assertTrue(find { it.id == ResourceIds.bt_pause } != null && find { it.id == ResourceIds.bt_play } == null)
        assertMiniPlayerShowsEpisode(program)
        // The back key returns to the programme, where another episode opens; its arrow
        // returns to the programme, and the programme's to the main shell.
        val other = "Daily Listen: living with less water"
        fun on(screen: Class<*>) = screen.isInstance(program.host.childFragmentManager.primaryNavigationFragment) && find { it is TextView && it.text.toString() == other } != null
        program.activity.onBackPressedDispatcher.onBackPressed()
        program.runUntil { on(ProgramDetailsFragment::class.java) }
        click(find { it is TextView && it.text.toString() == other })
        program.runUntil { on(AudioDetailsFragment::class.java) }
        click(find { it.id == ResourceIds.iv_back })
        program.runUntil { on(ProgramDetailsFragment::class.java) }
        click(find { it.id == ResourceIds.iv_back })
        program.runUntil { program.host.navController.currentDestination?.id == ResourceIds.mainFragment }
        assertEquals(ResourceIds.mainFragment, program.host.navController.currentDestination?.id)
    }

    @Test
    fun anEpisodePausedAndPlayedAgainKeepsWifiAwake() {
        val program = LaunchedProgram()
        fun find(match: (View) -> Boolean) = program.host.childFragmentManager.primaryNavigationFragment?.view?.let { find(it) { v -> v.isShown && match(v) } }
        fun tap(id: Int, then: Int) { click(find { it.id == id }); program.runUntil { find { it.id == then } != null } }
        program.host.navController.navigate(AppNavDirections.openProgramDetails("303"))
        program.runUntil { find { it is TextView && it.text.toString() == episode } != null }
        click(find { it is TextView && it.text.toString() == episode })
        program.runUntil { program.host.childFragmentManager.primaryNavigationFragment is AudioDetailsFragment && find { it.id == ResourceIds.bt_play } != null }
        tap(ResourceIds.bt_play, ResourceIds.bt_pause)
        tap(ResourceIds.bt_pause, ResourceIds.bt_play)
        tap(ResourceIds.bt_play, ResourceIds.bt_pause)
        assertEquals(1, shadowOf(program.activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).activeLockCount)
    }

    @Test
    fun anEpisodeOpenedFromAListenLandingPlaysOnListen() {
        val program = LaunchedProgram()
        val tab = listenLanding(program)
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        // Its podcast carousel lists the episode.
        program.runUntil { find(screen()) { it is TextView && it.text.toString() == episode } != null }
        // The carousel's rows lie below the landing's first screen.
        (find(screen()) { it is RecyclerView } as RecyclerView).let { it.scrollBy(0, it.height / 2) }
        program.runUntil { clickable(screen(), episode) != null }
        clickable(screen(), episode)!!.performClick()

        program.runUntil { tab.childFragmentManager.primaryNavigationFragment is AudioDetailsFragment && find(screen()) { it.id == ResourceIds.bt_play && it.isShown } != null }
        click(find(screen()) { it.id == ResourceIds.bt_play })
        val playing = SeithiApplication.appComponent(program.activity).mediaPlaybackProvider()
        program.runUntil { playing.getCurrentPlaybackInfo()?.playbackId == "4001" }
        assertEquals(episode, playing.getCurrentPlaybackInfo()?.title)
        assertMiniPlayerShowsEpisode(program)
    }

    @Test
    fun theRadioHerosListenPlaysRadioOne() {
        val program = LaunchedProgram()
        val tab = listenLanding(program)
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        program.runUntil { find(screen()) { it.id == ResourceIds.iv_share && it.isShown } != null }
        // The radio hero's Listen.
        click(find(screen()) { it.id == ResourceIds.iv_share })

        val playing = SeithiApplication.appComponent(program.activity).mediaPlaybackProvider()
        val mini = program.activity.findViewById<View>(ResourceIds.radio_mini_player)
        program.runUntil { mini.isShown }
        assertEquals(listOf("radio-one", true), playing.getCurrentPlaybackInfo()?.let { listOf(it.radioStation, it.isRadio) })
        assertTrue(mini.isShown && playing.getCurrentPlaybackInfo()!!.title in texts(mini))
    }

    /** Through the README's start: the episode's page shows its programme, date, duration and Apple Podcasts row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun anEpisodesPageShowsItsProgrammeDateDurationAndApplePodcasts() {
        val front = StartProgram.run("wait:5000;tap:Menu;wait:1500;tap:Listen;wait:2500" + ";scroll:700;wait:500".repeat(2) + ";tap:$episode;wait:3000")
        assertTrue(texts(front.window.decorView).containsAll(listOf("Daily Listen", "December 15, 2026", "10 நிமிடங்கள்", "Apple Podcasts")))
    }

    /** The menu tab, on the listen landing as the menu's listen item opens it. */
    private fun listenLanding(program: LaunchedProgram): NewSubNavHostFragment {
        program.main.binding!!.tabLayout.getTabAt(Page.MENU.ordinal)!!.select()
        val tab = program.tab(ResourceIds.menuFragment)
        tab.navController.navigate(AppNavDirections.openListenLanding("listen"))
        return tab
    }

    /** The podcast mini player comes up showing the episode. */
    private fun assertMiniPlayerShowsEpisode(program: LaunchedProgram) {
        val mini = program.activity.findViewById<View>(ResourceIds.podcast_mini_player)
        program.runUntil { mini.isShown && episode in texts(mini) }
        assertTrue(mini.isShown && episode in texts(mini))
    }
}
