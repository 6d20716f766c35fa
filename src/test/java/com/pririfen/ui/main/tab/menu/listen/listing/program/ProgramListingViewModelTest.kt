package com.pririfen.ui.main.tab.menu.listen.listing.program

import com.pririfen.await
import com.pririfen.content.model.ListenProgram
import com.pririfen.viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServer

/** The programme listing of the listen menu, a page from the local server through ProgramListingViewModel. */
@RunWith(RobolectricTestRunner::class)
class ProgramListingViewModelTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start(0)
        System.setProperty("seithi.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("seithi.server")
    }

    @Test
    fun theFirstPageListsEveryProgramme() {
        val listing = viewModel<ProgramListingViewModel>()
        listing.refresh()
        val all = listing.listing.await { it.second.isNotEmpty() }!!.second.map { (it as ListenProgram).title }
        assertEquals(listOf("Morning Brief", "Tech Talk", "Daily Listen", "Drive Time", "Night Jazz"), all)
    }
}
