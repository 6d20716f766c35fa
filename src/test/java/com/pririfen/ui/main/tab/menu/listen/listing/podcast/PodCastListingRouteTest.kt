package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import androidx.lifecycle.Lifecycle
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.tab.NewSubNavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu's podcasts route opens the podcast listing, injected on its Hilt base. */
@RunWith(RobolectricTestRunner::class)
class PodCastListingRouteTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theMenusPodcastsRouteOpensThePodcastListing() {
        val program = LaunchedProgram()
        program.main.binding!!.tabLayout.getTabAt(Page.MENU.ordinal)!!.select()
        val tab = program.main.childFragmentManager.fragments.filterIsInstance<NewSubNavHostFragment>()
            .first { it.navController.graph.startDestinationId == ResourceIds.menuFragment }
        // The menu's podcasts item (content type 13) takes this route.
        tab.navController.navigate(AppNavDirections.openPodCastListing())
        fun listing() = tab.childFragmentManager.primaryNavigationFragment as? PodCastListingFragment
        program.runUntil { listing()?.lifecycle?.currentState == Lifecycle.State.RESUMED }
        assertEquals(Lifecycle.State.RESUMED, listing()?.lifecycle?.currentState)
    }
}
