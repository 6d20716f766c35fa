package com.pririfen.ui.main.settings

import android.graphics.Color
import android.graphics.Rect
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.pririfen.LaunchedProgram
import com.pririfen.click
import com.pririfen.content.di.ServerConfig
import com.pririfen.find
import com.pririfen.front
import com.pririfen.signInTestUser
import com.pririfen.ui.splash.SplashToMainTest
import com.valnedor.mobilesso.MobileSsoClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the program's start: Settings > Rewards shows the test user's values and "Cash
 * back" opens its page on the local server; Settings > Display's theme turns the app dark and back.
 */
@RunWith(SplashToMainTest.Runner::class)
class SettingsJobTest {

    @After
    fun signOut() = MobileSsoClient.getInstance().clearSession()

    private fun shown(text: String) =
        find(front()?.window?.decorView) { it is TextView && it.getGlobalVisibleRect(Rect()) && it.text.toString() == text }

    /** Taps [text] once it shows. */
    private fun LaunchedProgram.tap(text: String) {
        runUntil { shown(text) != null }
        click(shown(text))
    }

    @Test
    fun rewardsShowTheUsersValuesAndCashBackOpensItsPage() {
        signInTestUser()
        val program = LaunchedProgram()
        program.tap("Settings")
        program.tap("Rewards")
        program.runUntil { shown("Cash back: 3.50") != null }
        assertNotNull(shown("Coupons: 2"))
        assertNotNull(shown("Surveys: 1"))

        program.tap("Cash back: 3.50")
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!
        assertEquals("https://newsapp.newsco.example/rewards/cashback", page)
        assertEquals(200, (URL(ServerConfig.page(page)).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun darkTurnsTheAppDarkAndLightBack() {
        // As in a new process, AppCompat (which recreates each activity it holds on a night-mode
        // change) holds none of the earlier tests' activities, which Robolectric never destroys.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val program = LaunchedProgram()
        // The display screen's options are drawn in light text on a dark theme, in dark on a light one.
        fun lightText() = (shown("Dark") as TextView?)?.currentTextColor?.let { Color.luminance(it) > 0.5f }
        program.tap("Settings")
        program.tap("Display")
        program.tap("Dark")
        program.runUntil { lightText() == true }
        assertEquals(true, lightText())

        program.tap("Light")
        program.runUntil { lightText() == false }
        assertEquals(false, lightText())
        // The device's (light here) again, as the next program starts.
        program.tap("System default")
        program.runUntil { front() != null }
        assertEquals(false, lightText())
    }
}
