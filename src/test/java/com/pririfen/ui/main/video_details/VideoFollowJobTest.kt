package com.pririfen.ui.main.video_details

import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.clickable
import com.pririfen.signInTestUser
import com.pririfen.ui.splash.SplashToMainTest
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the program's start, signed in: a video followed on its page shows "Following" when the
 * page is opened again (the follow is read back from the followed videos).
 */
@RunWith(SplashToMainTest.Runner::class)
class VideoFollowJobTest {

    @After
    fun signOut() = MobileSsoClient.getInstance().clearSession()

    @Test
    fun aFollowedVideoShowsFollowingWhenOpenedAgain() {
        signInTestUser()
        val program = LaunchedProgram()
        val tab = program.tab(ResourceIds.homeFragment)
        val video = { tab.childFragmentManager.primaryNavigationFragment?.view }
        fun open() {
            tab.navController.navigate(AppNavDirections.openVideoDetails("2001"))
            program.runUntil { clickable(video(), "Follow") != null || clickable(video(), "Following") != null }
        }
        open()
        clickable(video(), "Follow")!!.performClick()
        program.runUntil { clickable(video(), "Following") != null }

        open()
        program.runUntil { clickable(video(), "Following") != null }
        assertTrue(clickable(video(), "Following") != null)
        // The runner's server serves the other tests: the test user's follows are left as found.
        clickable(video(), "Following")!!.performClick()
        program.runUntil { clickable(video(), "Follow") != null }
    }
}
