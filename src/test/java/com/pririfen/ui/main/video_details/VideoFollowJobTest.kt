package com.pririfen.ui.main.video_details

import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.await
import com.pririfen.clickable
import com.pririfen.content.model.Article
import com.pririfen.signInTestUser
import com.pririfen.viewModel
import com.pririfen.ui.splash.SplashToMainTest
import com.valnedor.mobilesso.MobileSsoClient
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** A follow tapped on one video follows no other video the page loads later. */
    @Test
    fun aFollowTappedOnOneVideoFollowsNoVideoLoadedAfterIt() {
        signInTestUser()
        val details = viewModel<VideoDetailsViewModel>()
        val follows = mutableListOf<Boolean>()
        details.addFollowEvent.observeForever { follows += it.peekContent() }
        fun load(id: String) { details.fetchDetails(id); details.detailsLiveData.await(10_000) { (it.data as? Article)?.id == id } }
        load("2001")
        details.addFollowedTopic()
        details.addFollowEvent.await(10_000)
        load("2004")
        details.addFollowEvent.await(2000) { false }
        assertEquals(listOf(true), follows)
        // The test user's follows are left as found.
        load("2001")
        details.removeFollowedTopic()
        details.removeFollowEvent.await(10_000)
    }
}
