/*
 * Fetches programmes through ProgramDetailsViewModel against the local server. For programme 303
 * it expects exactly one component: a ProgramPlaylistComponent with a single season whose episode
 * ids come in a set order. For programme 999 it expects the error LiveData to carry a 404
 * HttpException.
 */
package com.pririfen.ui.main.details.program

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** A programme's details and its season's episodes from the local server, through ProgramDetailsViewModel. */
@RunWith(RobolectricTestRunner::class)
class ProgramDetailsViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun aPodcastListsItsEpisodesNewestFirst() {
        val programme = viewModel<ProgramDetailsViewModel>()
        programme.fetchProgramDetails("303")
        val details = programme.programDetails.await()!!.first
        // Each single() fails the test if there are zero or several components or seasons. The
        // cast fails if the component is of another type.
        val season = (details.components.single() as ProgramPlaylistComponent).seasons.single()
        assertEquals("Daily Listen", details.title)
        // List equality compares order, so the season must list 4001 first, then 4002, then 4003.
        assertEquals(listOf("4001", "4002", "4003"), season.episodes.map { it.id })
    }

    @Test
    fun anUnknownProgrammeIsANotFoundError() {
        val programme = viewModel<ProgramDetailsViewModel>()
        programme.fetchProgramDetails("999")
        // peekContent reads the error without consuming it; the cast fails for anything but an
        // HttpException.
        assertEquals(404, (programme.error.await()!!.peekContent() as HttpException).code())
    }
}
