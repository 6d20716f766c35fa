package com.pririfen.ui.main.tab.discover

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pririfen.LaunchedProgram
import com.pririfen.await
import com.pririfen.content.model.NumberedCarouselComponent
import com.pririfen.di.AppModule
import com.pririfen.model.Status
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.main.Page
import com.pririfen.ui.splash.SplashToMainTest
import com.pririfen.viewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The discover tab as DiscoverFragment runs it: its landing's components from the local server. */
@RunWith(SplashToMainTest.Runner::class)
class DiscoverViewModelTest {

    @Before
    fun start() {
        // The reader's id, which the start stores before the tabs show; the recommendation widgets send it.
        AppModule.providesSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("me-id", "reader-me-id").commit()
    }

    /** The Seithi+ tab, opened with no id, shows the landing of the menus' discover item. */
    @Test
    fun theSeithiPlusTabShowsTheDiscoverLanding() {
        val program = LaunchedProgram()
        program.main.binding!!.tabLayout.getTabAt(Page.SEITHI_PLUS.ordinal)!!.select()
        val discover = tree(program.main).filterIsInstance<DiscoverFragment>().single()
        // The landing's blocks (the recommendations show once filled), not the edition's.
        val labels = { discover.viewModel.componentsLiveData.value?.first.orEmpty().map { it.label } }
        val shown = { texts(discover.view).any { it == "Recommended for you" || it == "Word of the Day" } }
        program.runUntil { "Recommended for you" in labels() && shown() }
        assertTrue("Recommended for you" in labels() && shown())
    }

    @Test
    fun theDiscoverLandingShowsItsComponentsInOrder() {
        val model = viewModel<DiscoverViewModel>()
        model.fetch("discover")
        // The fragment collects the fetch while its view is up.
        model.viewModelScope.launch { model.fetchComponentFlow.collect {} }

        // The recommendation widgets are filled after the landing is stored.
        val components = model.componentsLiveData.await(20_000) { (components, _) ->
            components.filterIsInstance<NumberedCarouselComponent>().any { it.articles.isNotEmpty() }
        }!!.first
        val labels = components.map { it.label }
        assertEquals(listOf("Discover", "/discover", "Recommended for you"), labels.take(3))
        assertEquals(listOf("Word of the Day", "Poem of the Day"), labels.takeLast(2))
        val recommended = components.filterIsInstance<NumberedCarouselComponent>().first { it.articles.isNotEmpty() }
        assertEquals("Recommended for you", recommended.label)
        assertTrue(recommended.articles.all { !it.title.isNullOrEmpty() })
    }

    /** A load error is shown once: the error collector of the tab's recreated view gets no stale error. */
    @Test
    fun aLoadErrorIsNotShownAgainWhenTheViewIsRecreated() {
        val model = viewModel<DiscoverViewModel>()
        model.fetch("no-such-landing")
        model.viewModelScope.launch { model.fetchComponentFlow.collect {} }
        val shown = mutableListOf<Throwable>()
        val firstView = model.viewModelScope.launch { model.errors.collect { shown += it } }
        assertEquals(Status.ERROR, model.status.await(10_000) { it == Status.ERROR })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown.size)

        // The view goes (its collectors with it) and comes back, collecting the errors again.
        firstView.cancel()
        model.viewModelScope.launch { model.errors.collect { shown += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown.size)
    }
}
