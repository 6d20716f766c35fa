/*
 * Walks the launched program from the menu tab to the podcast listing and checks it in three
 * stages: the local server's titles in their first order, the reversed order after "Oldest to
 * newest" is picked in the sort popup, and a tapped title opening audio details. Each stage waits
 * with runUntil until its condition holds before asserting, because loading, popups and navigation
 * finish later on the looper.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppNavDirections
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.click
import com.pririfen.clickable
import com.pririfen.popupWindows
import com.pririfen.find
import com.pririfen.ui.main.Page
import com.pririfen.ui.main.details.audio.AudioDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu's podcasts route opens the podcast listing: the podcasts from the local server, newest
 * first, the other way round from its sort popup; a podcast opens its audio details.
 */
@RunWith(RobolectricTestRunner::class)
class PodCastListingRouteTest {
    @get:Rule
    val localServer = LocalServerRule()

    private val newestFirst = listOf(
        "Daily Listen: what the budget means for you",
        "Daily Listen: living with less water",
        "Daily Listen: robots on the ward",
    )

    @Test
    fun theMenusPodcastsRouteListsThePodcastsSortsThemAndOpensOne() {
        val program = LaunchedProgram()
        // The menu tab is selected before its nav host is looked up and navigated.
        program.main.binding!!.tabLayout.getTabAt(Page.MENU.ordinal)!!.select()
        val tab = program.tab(ResourceIds.menuFragment)
        // The menu's podcasts item (content type 13) takes this route.
        tab.navController.navigate(AppNavDirections.openPodCastListing())
        // Looked up again on every call, and null until the listing is the tab's primary fragment,
        // so callers use safe calls or wait first.
        fun listing() = tab.childFragmentManager.primaryNavigationFragment as? PodCastListingFragment
        // The podcasts of the listing's rows, in order (rows below the screen are not laid out).
        fun titles() = (listing()?.view?.findViewById<RecyclerView>(ResourceIds.rv_pod_cast)?.adapter as? ConcatAdapter)
            ?.adapters.orEmpty().filterIsInstance<PodCastListingAdapter>().flatMap { it.currentList.flatten() }.map { it.title }
        // Waits for both the resumed state and all three titles, so the assertion never sees an
        // empty or partly loaded list.
        program.runUntil { listing()?.lifecycle?.currentState == Lifecycle.State.RESUMED && titles().size == 3 }
        assertEquals(newestFirst, titles())

        listing()!!.requireView().findViewById<View>(ResourceIds.ll_sort).performClick()
        // The popup appears later, so this waits until some popup window holds a clickable "Oldest
        // to newest".
        program.runUntil { popupWindows().any { clickable(it, "Oldest to newest") != null } }
        popupWindows().firstNotNullOf { clickable(it, "Oldest to newest") }.performClick()
        program.runUntil { titles() == newestFirst.reversed() }
        assertEquals(newestFirst.reversed(), titles())
        // The sort row's label is checked as well, so the shown option must match the applied
        // order.
        assertEquals("Oldest to newest", listing()!!.requireView().findViewById<TextView>(ResourceIds.tv_sort_option).text.toString())

        // Index 1 of three titles stays index 1 when the list is reversed, so this tap picks the
        // same podcast in either order.
        click(find(listing()!!.view) { it is TextView && it.text.toString() == newestFirst[1] })
        program.runUntil { tab.childFragmentManager.primaryNavigationFragment is AudioDetailsFragment }
        assertEquals(ResourceIds.audioDetailsFragment, tab.navController.currentDestination?.id)
        // The details fragment gets the podcast's id under "id", and "4002" is expected for this
        // title.
        assertEquals("4002", tab.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("id"))
    }
}
