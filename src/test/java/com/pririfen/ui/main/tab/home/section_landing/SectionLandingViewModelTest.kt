package com.pririfen.ui.main.tab.home.section_landing

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.model.InfinityComponent
import com.pririfen.model.Status
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A section's landing from the local server through SectionLandingViewModel, as the screen gets it. */
@RunWith(RobolectricTestRunner::class)
class SectionLandingViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun aSectionShowsItsStoriesAndPagesInMoreOnScroll() {
        val section = viewModel<SectionLandingViewModel>()
        section.fetchComponents("section-singapore")
        assertEquals(Status.SUCCESS, section.status.await { it != Status.LOADING })
        val latest = section.componentsWithTextSize.await { it.first.any { c -> c is InfinityComponent } }!!
            .first.filterIsInstance<InfinityComponent>().single()
        assertEquals("Latest News", latest.label)
        val firstPage = latest.stories.size
        assertTrue(firstPage > 0)

        // The list's footer observes the load-more status; the scroll listener asks for the next page.
        section.advertisementsStatus.observeForever {}
        section.loadMore(latest)
        assertEquals(Status.SUCCESS, section.advertisementsStatus.await { it != Status.LOADING })
        // The next page shows whole (7001 and 2003 are its last), not cut back to 12 stories.
        val more = section.componentsWithTextSize.await { it.first.filterIsInstance<InfinityComponent>().single().stories.map { s -> s.id }.containsAll(listOf("4003", "1008", "7001", "2003")) }
        assertNotNull(more)
    }

    @Test
    fun anUnknownSectionEndsInTheErrorState() {
        val section = viewModel<SectionLandingViewModel>()
        section.fetchComponents("no-such-section")
        assertEquals(Status.ERROR, section.status.await { it != Status.LOADING })
        assertNotNull(section.error.await()?.peekContent())
    }
}
