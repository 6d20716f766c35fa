package com.pririfen.ui.main.tab.menu.listen

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.HeroRadioComponent
import com.pririfen.model.Status
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The listen landing from the local server through ListenLandingViewModel, as the screen gets it. */
@RunWith(RobolectricTestRunner::class)
class ListenLandingViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theListenLandingShowsTheStationOnAirAndThePodcasts() {
        val listen = viewModel<ListenLandingViewModel>()
        listen.fetchData("listen")
        // The screen observes the status, which fetches the landing; the content comes from storage.
        assertEquals(Status.SUCCESS, listen.statusLiveData.await { it.peekContent().status != Status.LOADING }?.peekContent()?.status)
        val components = listen.contentLiveData.await { it.first.any { c -> c is HeroRadioComponent } }!!.first

        // After the landing's own title, brief and url: the station and the podcasts.
        assertEquals(listOf("Radio One", "Listen"), components.takeLast(2).map { it.label })
        val station = components.filterIsInstance<HeroRadioComponent>().single()
        // The clock's tick is set on the station, which tells what is on air.
        assertNotNull(station.now)
        assertEquals("radio-one", station.radioSchedule?.channel)
    }

    /** A landing opened with its edition loads it, with no stored edition needed and no error. */
    @Test
    fun aGivenEditionLoadsWithoutTheNoEditionError() {
        val listen = viewModel<ListenLandingViewModel>()
        listen.fetchData("listen")
        assertEquals(Status.SUCCESS, listen.statusLiveData.await { it.peekContent().status != Status.LOADING }?.peekContent()?.status)
        assertNull(listen.eventsLiveData.await(1000))
    }
}
