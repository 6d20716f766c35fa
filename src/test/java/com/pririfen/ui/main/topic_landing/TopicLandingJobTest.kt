package com.pririfen.ui.main.topic_landing

import android.graphics.Rect
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.click
import com.pririfen.find
import com.pririfen.settings.model.TextSize
import com.pririfen.signInTestUser
import com.pririfen.ui.main.Page
import com.pririfen.ui.SettingViewModel
import com.pririfen.ui.splash.SplashToMainTest
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Menu > Climate from the program's start: a topic unfollowed stays unfollowed when its
 * landing is opened again; its rows take the text size chosen in the display settings. Its
 * audio row opens the episode's audio page, not a blank web view of the story's site path.
 */
@RunWith(SplashToMainTest.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen, on which the topic's first story shows
class TopicLandingJobTest {

    @After
    fun signOut() = MobileSsoClient.getInstance().clearSession()

    /** The text view on screen showing [text]. */
    private fun LaunchedProgram.shown(text: String) =
        find(activity.window.decorView) { it is TextView && it.getGlobalVisibleRect(Rect()) && it.text.toString() == text } as TextView?

    /** Taps [text] once it shows. */
    private fun LaunchedProgram.tap(text: String) {
        runUntil { shown(text) != null }
        click(shown(text))
    }

    /** Menu > Climate, once its header (the follow button) shows: the button's text. */
    private fun LaunchedProgram.openClimate(): String? {
        tap("Menu")
        tap("Climate")
        runUntil { shown("Follow") != null || shown("Following") != null }
        return (shown("Follow") ?: shown("Following"))?.text?.toString()
    }

    /** Back to the menu, once the landing has gone. */
    private fun LaunchedProgram.back() {
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { shown("Follow") == null && shown("Following") == null }
    }

    /** The size of [text] on screen, once it shows. */
    private fun LaunchedProgram.sizeOf(text: String): Float? {
        runUntil { shown(text) != null }
        return shown(text)?.textSize
    }

    @Test
    fun aTopicUnfollowedStaysUnfollowedWhenItsLandingOpensAgain() {
        signInTestUser()
        val program = LaunchedProgram()
        if (program.openClimate() == "Follow") program.tap("Follow")
        program.tap("Following")
        program.runUntil { program.shown("Follow") != null }
        program.back()
        assertEquals("Follow", program.openClimate())
    }

    @Test
    fun extraLargeEnlargesTheTopicsRows() {
        val program = LaunchedProgram()
        val story = "Daily Listen: living with less water"
        program.openClimate()
        val size = program.sizeOf(story)!!
        program.back()

        // As Settings > Display's "Extra large" stores it.
        ViewModelProvider(program.activity)[SettingViewModel::class.java].setTextSize(TextSize.EXTRA_LARGE)
        program.openClimate()
        assertEquals(size * TextSize.EXTRA_LARGE.fontSize / TextSize.DEFAULT.fontSize, program.sizeOf(story)!!, 0.01f)
    }

    /** Back on the Home tab is not taken by the topic left open on the Menu tab. */
    @Test
    fun backOnHomeLeavesTheTopicOpenOnTheMenuTab() {
        val program = LaunchedProgram()
        program.openClimate()
        program.main.binding!!.tabLayout.getTabAt(Page.HOME.ordinal)!!.select()
        program.runUntil { program.shown("Follow") == null }
        program.activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(program.tab(ResourceIds.menuFragment).navController.previousBackStackEntry)
    }

    @Test
    fun anAudioRowOpensItsEpisode() {
        val program = LaunchedProgram()
        program.openClimate()
        program.tap("Daily Listen: living with less water")
        program.runUntil { program.shown("How homes can save water.") != null }
        assertNotNull(program.shown("How homes can save water."))
    }
}
