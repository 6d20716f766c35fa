package com.pririfen.ui.main.tab.menu.listen

import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.find
import com.pririfen.ui.MediaPlaybackViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Menu > Listen, the radio hero plays Radio One; the radio mini player, above the tabs,
 * pauses it, a tap on it opens the Listen player screen, whose play/pause pauses it, the mini
 * player's play/pause plays it again and its close stops it and hides it.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerJobTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theRadioMiniPlayerPausesPlaysOpensThePlayerScreenAndCloses() {
        val program = LaunchedProgram()
        val tab = program.listen()
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        program.runUntil { find(screen()) { it.id == ResourceIds.iv_share && it.isShown } != null }
        find(screen()) { it.id == ResourceIds.iv_share }!!.performClick()

        val playback = ViewModelProvider(program.activity)[MediaPlaybackViewModel::class.java]
        fun state() = playback.playbackStateFlow.replayCache.lastOrNull()?.state
        fun tap(view: View, state: Int) {
            view.performClick()
            program.runUntil { state() == state }
            assertEquals(state, state())
        }
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        val mini = program.activity.findViewById<View>(ResourceIds.radio_mini_player)
        program.runUntil { mini.isShown && state() == STATE_PLAYING }
        assertTrue(mini.background != null && top(mini) + mini.height <= top(program.main.binding!!.tabLayout))
        tap(mini.findViewById(ResourceIds.iv_play_pause_player), STATE_PAUSED)

        // The player screen plays the component it opens with.
        tap(mini, STATE_PLAYING)
        assertEquals(ResourceIds.meListenPlayerFragment, program.host.navController.currentDestination?.id)
        tap(program.host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(ResourceIds.iv_play_pause), STATE_PAUSED)

        tap(mini.findViewById(ResourceIds.iv_play_pause_player), STATE_PLAYING)
        tap(mini.findViewById(ResourceIds.iv_close_player), STATE_STOPPED)
        assertFalse(mini.isShown)
    }
}
