/*
 * Runs the app's video screens under Robolectric and checks playback, fullscreen moves and
 * closing. Each activity test builds the activity from an Intent that carries its media, then
 * idles the main looper so work posted during setup has run. It then binds the layout's binding
 * class to the content root and asserts on the player. The inline tests make a player through
 * VideoPlayerManager under the key "2001", drive it by clicks, back presses or volume, collect
 * what the manager reports into lists, and release "2001" at the end.
 */
package com.pririfen.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.media3.ui.PlayerView
import app.video.VideoPlayerManager
import app.binding.AdPlayerBinding
import app.binding.FullscreenVideoBinding
import com.pririfen.LocalServerRule
import com.pririfen.content.model.FullscreenMedia
import com.pririfen.content.model.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.WebViewGlue

/** The video player and the fullscreen player, on the Brightcove stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayersTest {
    @get:Rule
    val localServer = LocalServerRule()

    /**
     * The first child of android.R.id.content is the view given to setContentView, which is the
     * root the binding classes' bind expects.
     */
    private fun root(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun theVideoPlayerPlaysItsSourceAndItsCloseButtonClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity::class.java)
            .putExtra("media", Media(sourceUrl = "/videos/2001.mp4", title = "Morning Brief"))
        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        // Without this idle, work the activity posted during setup would not have run yet, and the
        // player asserts would see the state from before loading.
        shadowOf(Looper.getMainLooper()).idle()
        val player = AdPlayerBinding.bind(root(activity))
        assertNotNull(player.brightcoveVideoView.currentVideo)
        assertTrue(player.brightcoveVideoView.isPlaying)

        // The close button must finish the activity itself; isFinishing is true once finish() has
        // been called.
        player.ivClose.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The video page's player (VideoPlayerManager.bind) goes over the whole screen by its fullscreen button and reports it; back puts it back. */
    @Test
    fun theInlinePlayersFullscreenButtonShowsItOverTheScreenAndBackPutsItBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val manager = VideoPlayerManager.create(activity)
        // The view is added to container first, so its parent before and after fullscreen can be
        // compared.
        val view = manager.create(activity, "2001", null, Media(videoUrl = "")).also { container.addView(it) }
        val reported = mutableListOf<Boolean>()
        // The last lambda adds each fullscreen report to reported; the two empty lambdas do
        // nothing here.
        manager.bind("2001", false, container, container, {}, {}) { reported += it }
        // exo_fullscreen is the media3 UI's own fullscreen button id inside the PlayerView layout.
        view.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen).performClick()
        assertEquals(activity.findViewById<ViewGroup>(android.R.id.content), view.parent)
        // Back goes through the dispatcher, so a callback registered there handles it instead of
        // the activity finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(container, view.parent)
        // One report of true on entering and one of false on leaving; a lost or repeated event
        // changes this list.
        assertEquals(listOf(true, false), reported)
        manager.release("2001")
    }

    /** A list row bound again for its video, as on every scroll back to it, hears of its player once. */
    @Test
    fun aRowBoundAgainForItsVideoHearsOfItsPlayerOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val manager = VideoPlayerManager.create(activity)
        // The cast gives access to the PlayerView's player, whose volume the test changes.
        val view = manager.create(activity, "2001", null, Media(videoUrl = "")) as PlayerView
        val muted = mutableListOf<Boolean>()
        // Two playerView calls with the same key model a row bound again; each call passes its own
        // collecting lambda.
        repeat(2) { manager.playerView("2001", container, container, {}, {}) { muted += it } }
        view.player!!.volume = 0f
        shadowOf(Looper.getMainLooper()).idle()
        // A listener added on each bind would give [true, true], so one entry shows that the
        // second bind did not add another.
        assertEquals(listOf(true), muted)
        manager.release("2001")
    }

    @Test
    fun aVideoWithNoSourceLoadsNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity::class.java)
            .putExtra("media", Media(sourceUrl = null, title = "Morning Brief"))
        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val player = AdPlayerBinding.bind(root(activity)).brightcoveVideoView
        assertEquals(null, player.currentVideo)
        assertFalse(player.isPlaying)
    }

    @Test
    fun theFullscreenPlayerGoesOnFromTheInlinePlayerAndHandsBackItsStateOnClose() {
        // The named currentPosition and isPlaying hand in the inline player's state: 5 000 ms into
        // the video and playing.
        val media = FullscreenMedia("/videos/2001.mp4", 2001L, null, null, null, "Morning Brief", null, 60, 0L, true,
            "/watch/morning-brief/2001", false, "2001", null, null, true, null, null, null, null, currentPosition = 5_000L, isPlaying = true)
        val controller = Robolectric.buildActivity(FullscreenVideoActivity::class.java,
            FullscreenVideoActivity.createIntent(RuntimeEnvironment.getApplication(), media)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val fullscreen = FullscreenVideoBinding.bind(root(activity))
        assertTrue(fullscreen.videoView.isPlaying)
        assertTrue(fullscreen.videoView.isFullScreen)
        // The fullscreen player must resume at the 5 000 ms it was given, not from zero.
        assertEquals(5_000L, fullscreen.videoView.currentPositionLong)

        fullscreen.closeButton.performClick()
        assertTrue(activity.isFinishing)
        // The result extra under "DATA_FROM_FULL_SCREEN" is how the state goes back; comparing it
        // as a pair checks position and playing together.
        val back = shadowOf(activity).resultIntent.getParcelableExtra<FullscreenMedia>("DATA_FROM_FULL_SCREEN")!!
        assertEquals(5_000L to true, back.currentPosition to back.isPlaying)
    }

    /** A video given as an embed script shows in the fullscreen player's web page, and back closes it. */
    @Test
    fun theFullscreenPlayerOfAnEmbedScriptClosesOnBack() {
        WebViewGlue.install()
        // The first argument is null and the nineteenth holds the iframe, so the activity has no
        // video URL, only an embed script.
        val media = FullscreenMedia(null, 2001L, null, null, null, "Morning Brief", null, 60, 0L, true,
            "/watch/morning-brief/2001", false, "2001", null, null, true, null, null,
            "<iframe src=\"https://players.example/embed/2001\"></iframe>", null)
        val activity = Robolectric.buildActivity(FullscreenVideoActivity::class.java,
            FullscreenVideoActivity.createIntent(RuntimeEnvironment.getApplication(), media)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // onBackPressed is called on the activity directly, so the activity's own back handling
        // must close it.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
