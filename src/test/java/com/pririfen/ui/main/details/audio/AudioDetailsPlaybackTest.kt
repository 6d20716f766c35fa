package com.pririfen.ui.main.details.audio

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.find
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.SeithiApplication
import com.pririfen.texts
import com.pririfen.ui.MediaPlaybackViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A programme's episode opens its audio details; its listen button asks the activity's player
 * for the episode, which becomes the item the playback service plays; the podcast mini player
 * shows it.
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
        val mini = program.activity.findViewById<View>(ResourceIds.podcast_mini_player)
        program.runUntil { mini.isShown }
        assertTrue(mini.isShown && episode in texts(mini))
    }

    /** A tap: the view, or its nearest clickable parent. */
    private fun click(view: View?) {
        var target = view
        while (target != null && !target.isClickable) target = target.parent as? View
        target!!.performClick()
    }
}
