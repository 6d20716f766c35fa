package com.pririfen.ui.main.tab.menu

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.model.Status
import com.pririfen.viewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val items = menu.menuData.await { it.isNotEmpty() }!!
        assertEquals(listOf("Top Stories", "Singapore", "World", "Business", "Climate", "Watch", "Listen", "Discover", "Games"), items.map { it.title })
        // 1 a section landing, 2 a topic landing, 9 the listen landing.
        assertEquals(listOf(1, 1, 1, 1, 2, 1, 9, 1, 1), items.map { it.contentType })
    }

    @Test
    fun anUnreachableServerShowsTheMenuError() {
        localServer.server.stop()
        val menu = viewModel<MenuViewModel>()
        menu.fetchMainMenu(0)
        assertEquals(Status.ERROR, menu.menuStatus.await { it == Status.ERROR })
    }
}
