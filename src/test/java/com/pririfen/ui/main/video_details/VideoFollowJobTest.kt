package com.pririfen.ui.main.video_details

import app.auth.SignUpSuccessEvent
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.await
import com.pririfen.clickable
import com.pririfen.ui.authentication.sign_in.SignInViewModel
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import com.pririfen.ui.splash.SplashToMainTest
import com.pririfen.viewModel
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
        val signIn = viewModel<SignInViewModel>()
        signIn.signIn("reader@example.com", "Reader2024!")
        assertTrue(signIn.authStatus.await { it is SignUpSuccessEvent } is SignUpSuccessEvent)
        val program = LaunchedProgram()
        val tab = program.main.childFragmentManager.fragments.filterIsInstance<NewSubNavHostFragment>()
            .first { it.navController.graph.startDestinationId == ResourceIds.homeFragment }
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
