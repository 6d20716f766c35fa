package com.pririfen.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.ui.PlayerView
import app.resources.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import start.StartProgram

/**
 * Issue 52, through the README's start command (the host, with its steps): a video's details
 * player, tapped while it plays, shows its controls; play/pause pauses it, its fullscreen button
 * shows it over the screen and back puts it back in the details.
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoDetailsJobTest {

    @Test
    fun theDetailsPlayersControlsPauseItAndItsFullscreenButtonShowsItOverTheScreenUntilBack() {
        val properties = mapOf(
            "start.uri" to "https://seithi.example/watch/morning-brief/markets-open-higher-2001",
            "steps" to "wait:3000;tap:#exo_content_frame;wait:500;tap:#exo_play_pause;wait:500;tap:#exo_fullscreen;wait:500;back;wait:500"
        )
        properties.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            StartProgram().run()
        } finally {
            properties.keys.forEach { System.clearProperty(it) }
        }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        fun players(view: View): List<PlayerView> = when (view) {
            is PlayerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
            else -> emptyList()
        }
        val player = ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap { players(it) }
            .single { it.isShown && FragmentManager.findFragment<Fragment>(it).let { f -> f is VideoDetailsFragment && f.isResumed } }
        assertFalse(player.player!!.isPlaying)
        assertEquals(ResourceIds.video_container, (player.parent as View).id)
    }
}
