/*
 * Checks the menu tab against the local server that LocalServerRule supplies for each test. It
 * covers MenuViewModel's item titles and content types, and the trending topic "Economy" opening a
 * topic landing in the launched program. It also checks the error status when the server has been
 * stopped.
 */
package com.pririfen.ui.main.tab.menu

import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.clickable
import com.pririfen.model.Status
import com.pririfen.ui.main.Page
import com.pririfen.viewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The menu tab's list, from the local server's mobile main menu, through MenuViewModel. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theMenuTabListsTheServersMenuWithTheTypesItsItemsOpen() {
        val menu = viewModel<MenuViewModel>()
        menu.fetchMainMenu(0)
        // Waits for the first non-empty list, so an empty value before the load is skipped.
        val items = menu.menuData.await { it.isNotEmpty() }!!
        assertEquals(listOf("Top Stories", "Singapore", "World", "Business", "Climate", "Watch", "Listen", "Discover", "Games"), items.map { it.title })
        // 1 a section landing, 2 a topic landing, 9 the listen landing.
        assertEquals(listOf(1, 1, 1, 1, 2, 1, 9, 1, 1), items.map { it.contentType })
    }

    /** Under the menu's items, the server's trending topics; one tapped opens its topic landing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theMenuTabShowsTheTrendingTopicsAndOneOpensItsLanding() {
        val program = LaunchedProgram()
        // Tabs are addressed by the Page enum's ordinal, so the enum order has to match the tab
        // order.
        program.main.binding!!.tabLayout.getTabAt(Page.MENU.ordinal)!!.select()
        val tab = program.tab(ResourceIds.menuFragment)
        // A function rather than a value, so each call reads the tab's current primary fragment
        // view, which changes after navigation.
        fun screen() = tab.childFragmentManager.primaryNavigationFragment?.view
        // Waits until the trending topic is laid out and clickable.
        program.runUntil { clickable(screen(), "Economy") != null }
        assertNotNull(clickable(screen(), "Economy"))
        clickable(screen(), "Economy")!!.performClick()
        program.runUntil { tab.navController.currentDestination?.id == ResourceIds.topicLandingFragment }
        assertEquals(ResourceIds.topicLandingFragment, tab.navController.currentDestination?.id)
    }

    @Test
    fun anUnreachableServerShowsTheMenuError() {
        // Stopping the rule's server before the fetch makes the request fail.
        localServer.server.stop()
        val menu = viewModel<MenuViewModel>()
        menu.fetchMainMenu(0)
        // Awaits ERROR itself rather than any status other than loading.
        assertEquals(Status.ERROR, menu.menuStatus.await { it == Status.ERROR })
    }
}
