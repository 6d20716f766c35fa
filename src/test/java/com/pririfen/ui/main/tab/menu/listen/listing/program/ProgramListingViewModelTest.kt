package com.pririfen.ui.main.tab.menu.listen.listing.program

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.ListenProgram
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The programme listing of the listen menu, a page from the local server through ProgramListingViewModel. */
@RunWith(RobolectricTestRunner::class)
class ProgramListingViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    /** The listen programmes only; the video programmes' pages have no listen episodes. */
    @Test
    fun theFirstPageListsTheListenProgrammes() {
        val listing = viewModel<ProgramListingViewModel>()
        listing.refresh()
        val all = listing.listing.await { it.second.isNotEmpty() }!!.second.map { (it as ListenProgram).title }
        assertEquals(listOf("Daily Listen", "Drive Time", "Night Jazz"), all)
    }
}
