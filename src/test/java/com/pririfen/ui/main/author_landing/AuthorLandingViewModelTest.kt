/*
 * Sets up AuthorLandingViewModel in a fixed order: the author id, then a default SortFilter, then
 * refresh. After that the test blocks on the data LiveData and checks the landing it holds, from
 * the author's name and description to which story titles the list does and does not contain.
 */
package com.pririfen.ui.main.author_landing

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.ui.main.sort_filter.SortFilter
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An author's landing as AuthorLandingFragment starts it: the author's details and stories from the local server. */
@RunWith(RobolectricTestRunner::class)
class AuthorLandingViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun anAuthorShowsTheirDetailsAndTheStoriesUnderTheirByline() {
        val model = viewModel<AuthorLandingViewModel>()
        model.setAuthorId("5001")
        model.setSortFilter(SortFilter())
        model.refresh()

        // The !! turns a missing value into a test failure, and first takes the landing out of the
        // pair that data emits.
        val landing = model.data.await(20_000)!!.first
        val author = landing.author!!
        assertEquals("Mei Lin Tan" to "Mei Lin writes on companies and the economy.", author.name to author.description)
        val titles = landing.stories.map { it.title }
        // Only the first title is checked by position; the other checks below ignore order.
        assertEquals("Budget lifts support for small firms", titles.first())
        assertTrue(titles.containsAll(listOf("Heatwave prompts new water-saving rules", "Local team reaches cup final")))
        // A story from another byline must be absent.
        assertTrue("Central bank holds rates steady" !in titles)
    }
}
