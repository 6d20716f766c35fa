package com.pririfen.ui.main.tab.watch

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.LiveStreamComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch tab's landing from the local server through WatchViewModel, as the tab gets it. */
@RunWith(RobolectricTestRunner::class)
class WatchViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theWatchTabShowsTheLiveStreamAProgrammeWithItsEpisodesAndTheSchedule() {
        val watch = viewModel<WatchViewModel>()
        watch.fetchData("watch")
        val components = watch.components.await { it.first.any { c -> c is LiveStreamComponent } }!!.first

        assertEquals(listOf("Channel 1 Live"), components.filterIsInstance<LiveStreamComponent>().single().liveStream?.map { it.name })
        val programme = components.filterIsInstance<ProgramPlaylistComponent>().single()
        assertEquals("301", programme.programId)
        assertTrue(programme.seasons.first().episodeList.isNotEmpty())
        // The TV schedule rail lists the channel's programmes of the other days of its schedule file.
        assertTrue(components.filterIsInstance<ScheduleProgramComponent>().single().programmes.isNotEmpty())
    }
}
