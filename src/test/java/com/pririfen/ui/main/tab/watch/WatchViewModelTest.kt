package com.pririfen.ui.main.tab.watch

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.LiveStreamComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.model.Status
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.launch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /** A load error is handed out once: the error collector of the tab's recreated view gets no stale error. */
    @Test
    fun aLoadErrorIsNotHandedOutAgainToALaterCollector() {
        val watch = viewModel<WatchViewModel>()
        val shown = mutableListOf<Throwable>()
        val firstView = watch.viewModelScope.launch { watch.errorFlow.collect { shown += it } }
        watch.fetchData("no-such-landing")
        assertEquals(Status.ERROR, watch.status.await(10_000) { it == Status.ERROR })
        shadowOf(Looper.getMainLooper()).idle()
        val seen = shown.size
        assertTrue(seen > 0)

        // The view goes (its collector with it) and comes back, collecting the errors again.
        firstView.cancel()
        watch.viewModelScope.launch { watch.errorFlow.collect { shown += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(seen, shown.size)
    }

    /** Two programme rails each keep the season picked in them. */
    @Test
    fun eachProgrammeRailKeepsItsPickedSeason() {
        val watch = viewModel<WatchViewModel>()
        watch.fetchData("watch")
        val programme = watch.components.await { it.first.any { c -> c is ProgramPlaylistComponent } }!!.first
            .filterIsInstance<ProgramPlaylistComponent>().single()
        val other = ProgramPlaylistComponent("rail-2", "rail-2", "Shows", true, 0, programme.seasons, "302")
        watch.selectSeason(programme, programme.seasons.first())
        watch.selectSeason(other, other.seasons.first())
        assertEquals(setOf(programme.id, "rail-2"), watch.selectedSeasons.value.keys)
    }
}
