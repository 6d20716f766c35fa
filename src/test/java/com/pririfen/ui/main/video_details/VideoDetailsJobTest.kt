package com.pririfen.ui.main.video_details

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media3.ui.PlayerView
import app.resources.ResourceIds
import com.pririfen.find
import com.pririfen.joinWifi
import com.pririfen.tree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import start.StartProgram

/**
 * Through the README's start command (the host, with its steps): a video's details
 * player, tapped while it plays, shows its controls; play/pause pauses it, its fullscreen button
 * shows it over the screen and back puts it back in the details. Its "Related videos"
 * label can be read, and its top bar covers none of its rows (the programme's name).
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoDetailsJobTest {
    private val link = "https://seithi.example/watch/morning-brief/markets-open-higher-2001"

    @Test
    fun theDetailsPlayersControlsPauseItAndItsFullscreenButtonShowsItOverTheScreenUntilBack() {
        joinWifi()
        StartProgram.run("wait:3000;tap:#exo_content_frame;wait:500;tap:#exo_play_pause;wait:500;tap:#exo_fullscreen;wait:500;back;wait:500", link)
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

    /** On mobile data (Wi-Fi on, joined to no network) the default auto-play setting, Wi-Fi only, leaves the video still. */
    @Test
    fun onMobileDataTheWifiOnlyDefaultLeavesTheDetailsVideoStill() {
        val front = StartProgram.run("wait:3000", link) as FragmentActivity
        val details = front.supportFragmentManager.fragments.flatMap { tree(it) }.single { it is VideoDetailsFragment && it.isResumed }.view
        val player = find(details) { it is PlayerView } as PlayerView
        assertFalse(player.player!!.isPlaying)
    }

    @Test
    fun theRelatedVideosLabelCanBeReadAndTheTopBarCoversNoRow() {
        val front = StartProgram.run("wait:3000", link) as FragmentActivity
        val details = front.supportFragmentManager.fragments.flatMap { tree(it) }.single { it is VideoDetailsFragment && it.isResumed }.view
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)
        // The label as drawn on the screen: its text stands out from what is under it.
        val label = find(details) { it is TextView && it.text.toString() == "Related videos" }!!
        val screen = front.window.decorView
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val (x, y) = top(label)
        val lights = (y until y + label.height).flatMap { j -> (x until x + label.width).map { i -> Color.luminance(shot.getPixel(i, j)) } }
        assertTrue(lights.max() - lights.min() > 0.5f)
        // The programme's name, the list's first row, starts below the top bar.
        val bar = find(details) { it.id == ResourceIds.toolbar }!!
        val name = find(details) { it is TextView && it.text.toString() == "Morning Brief" }!!
        assertTrue(top(name)[1] >= top(bar)[1] + bar.height)
    }
}
