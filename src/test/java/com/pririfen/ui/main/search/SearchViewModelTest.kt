/*
 * Tests the search screen under Robolectric, with the local server supplied by the rule. The first
 * test drives SearchViewModel directly and waits on its live values. The others launch the whole
 * program and tap through real views, using runUntil to wait for each condition before asserting
 * it. Shared helpers read the host's primary navigation fragment, type a word and fire the search
 * action, and read result rows from the list's HitAdapter. The sort/filter helper waits for the
 * filter values to load before tapping labels and Apply.
 */
package com.pririfen.ui.main.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.SearchNoResultsItem
import app.feed.SubscriptionHitItem
import app.resources.ResourceIds
import com.pririfen.LaunchedProgram
import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.clickable
import com.pririfen.find
import com.pririfen.texts
import com.pririfen.tree
import com.pririfen.ui.main.details.article.author.WebViewFragment
import com.pririfen.ui.main.search.search_result.SearchResultFragment
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment
import com.pririfen.ui.main.tab.my_feed.following.HitAdapter
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search screen before a search: trending topics and the queries suggested for the word typed;
 * from the start, a word submitted with the keyboard's action key, its results sorted
 * and filtered on the sort/filter screen, and a word that finds nothing (the top stories
 * listed under its message); a result's row shows its story's date, time and author.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theSearchScreenShowsTrendingTopicsAndSuggestsQueriesForTheWordTyped() {
        val search = viewModel<SearchViewModel>()
        search.loadTrendingTopics()
        // The await predicate skips any empty first value, and the !! turns a null result into a
        // test failure.
        assertEquals(listOf("Economy", "Climate"), search.trendingTopics.await { it.isNotEmpty() }!!.map { it.name })

        search.setKeyword("budget")
        // The predicate waits past any history that does not match the keyword, so only
        // suggestions for "budget" are compared. Comparing sets ignores their order.
        val suggested = search.searchHistory.await { it.isNotEmpty() && it.all { q -> q.startsWith("budget") } }
        assertEquals(setOf("budget", "budget support small firms"), suggested?.toSet())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aSubmittedWordListsItsResultsWhichSortAndFilterOrNoResults() {
        val program = LaunchedProgram()
        // The screen is re-read on every call because the primary navigation fragment changes as
        // navigation moves.
        fun screen(): View? = program.host.childFragmentManager.primaryNavigationFragment?.view
        fun tap(text: String) = clickable(screen(), text)!!.performClick()
        fun submit(word: String) {
            // Waits for the field before the cast, since the fragment may have no view just after
            // navigating.
            program.runUntil { find(screen()) { it.id == ResourceIds.et_search } != null }
            (find(screen()) { it.id == ResourceIds.et_search } as EditText).run {
                // Focus, text, then the IME search action stand in for typing and pressing the
                // keyboard's search key, which reaches the field's editor-action handling.
                requestFocus()
                setText(word)
                onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
        }
        // Yields no rows while the primary fragment is not a SearchResultFragment or its view,
        // list or adapter is missing, so runUntil conditions read false instead of throwing.
        fun rows(): List<Any> = (program.host.childFragmentManager.primaryNavigationFragment as? SearchResultFragment)
            ?.view?.findViewById<RecyclerView>(ResourceIds.recyclerView)?.adapter?.let { (it as HitAdapter).currentList }.orEmpty()
        // Keeps hit rows only, so the no-results message row never appears among the titles.
        fun titles() = rows().filterIsInstance<SubscriptionHitItem>().map { it.hit.title }
        fun sortFilter(vararg labels: String) {
            tap("Sort & filter")
            // Waiting for the "Singapore" value ensures the labels are laid out; otherwise the
            // find on the next line returns null and the cast throws.
            program.runUntil { program.host.childFragmentManager.primaryNavigationFragment is AlgoliaSortFilterFragment && find(screen()) { it is TextView && it.text.toString() == "Singapore" } != null }
            labels.forEach { label -> (find(screen()) { it is TextView && it.text.toString() == label } as TextView).performClick() }
            tap("Apply")
        }
        val newest = listOf("Morning Brief: markets open higher", "Morning Brief: heatwave and water rules", "Morning Brief: the first show")

        clickable(program.activity.window.decorView, "Search")!!.performClick()
        submit("morning")
        // The assertion repeats the wait's condition, so a mismatch is reported with both lists.
        program.runUntil { titles() == newest }
        assertEquals(newest, titles())

        sortFilter("Most recent")
        program.runUntil { titles() == newest.reversed() }
        assertEquals(newest.reversed(), titles())

        // The filter is applied on top of the earlier sort, so the order stays reversed:
        // newest.drop(1) is [heatwave, first show], and reversing it gives [first show, heatwave].
        sortFilter("Singapore")
        program.runUntil { titles().size == 2 }
        assertEquals(newest.drop(1).reversed(), titles())

        // Back returns from the results to the search input, so submit can find et_search again.
        program.activity.onBackPressed()
        submit("zebra")
        program.runUntil { rows().any { it is SearchNoResultsItem } }
        // The message quotes the submitted word.
        assertEquals(listOf("No results for \"zebra\""), rows().filterIsInstance<SearchNoResultsItem>().map { it.message })
        // Under the message, the top stories (the edition landing's primary top stories).
        program.runUntil { titles().isNotEmpty() }
        // The rows mix the message item with hit items; titles() reads only the hits.
        assertEquals(listOf("Budget lifts support for small firms", "New chip plant opens in the west", "Local team reaches cup final"), titles())

        // The story's date and time (at +8) and its author, shown under its title.
        program.activity.onBackPressed()
        submit("budget")
        program.runUntil { titles() == listOf("Budget lifts support for small firms", "Morning Brief: markets open higher", "Daily Listen: what the budget means for you") }
        // The row is a direct child of the RecyclerView whose texts include the title, so the next
        // checks search that row alone.
        val row = find(screen()) { it.parent is RecyclerView && "Budget lifts support for small firms" in texts(it) }
        // The text is used as the assertion message, so a failure names what is missing; isShown
        // also requires every ancestor to be visible.
        listOf("Mei Lin Tan", "09:00AM", "December 15, 2026").forEach { text ->
            assertTrue(text, find(row) { it is TextView && it.isShown && it.text.toString() == text } != null)
        }
    }

    /** The search screen after [word] was submitted from the start, on a phone. */
    private fun searched(word: String): LaunchedProgram {
        // Unlike submit, this first taps Search from the start screen on a freshly launched
        // program.
        val program = LaunchedProgram()
        clickable(program.activity.window.decorView, "Search")!!.performClick()
        program.runUntil { find(screen(program)) { it.id == ResourceIds.et_search } != null }
        (find(screen(program)) { it.id == ResourceIds.et_search } as EditText).run {
            requestFocus()
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Returns as soon as the word is submitted; callers wait for the results themselves.
        return program
    }

    private fun screen(program: LaunchedProgram): View? = program.host.childFragmentManager.primaryNavigationFragment?.view

    /** A minute story found by the search opens its web story (its URL) in the in-app web view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aFoundMinuteStoryOpensItsWebStory() {
        val program = searched("minute")
        program.runUntil { clickable(screen(program), "The day in a minute") != null }
        clickable(screen(program), "The day in a minute")!!.performClick()
        // Re-evaluated on each call: the last WebViewFragment in the host's fragment tree that has
        // a view.
        val page = { tree(program.host).filterIsInstance<WebViewFragment>().lastOrNull { it.view != null } }
        program.runUntil { page() != null }
        val webView = page()!!.requireView().findViewById<WebView>(ResourceIds.web_view)
        // The shadow records the last URL loaded into the web view; the expected URL is the local
        // server's base plus the story's path.
        assertEquals(localServer.server.baseUrl() + "/minute/the-day-in-a-minute-7001", shadowOf(webView).lastLoadedUrl)
    }

    /** The sort/filter screen's Clear unchecks the values checked before it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun clearOnTheSortFilterScreenUnchecksTheCheckedValues() {
        val program = searched("morning")
        // The nullable cast lets this return null while no matching checkbox exists.
        fun singapore() = find(screen(program)) { it is CheckBox && it.text.toString() == "Singapore" } as CheckBox?
        program.runUntil { clickable(screen(program), "Sort & filter") != null }
        clickable(screen(program), "Sort & filter")!!.performClick()
        program.runUntil { program.host.childFragmentManager.primaryNavigationFragment is AlgoliaSortFilterFragment && singapore() != null }
        singapore()!!.performClick()
        // performClick toggles a CheckBox's checked state.
        assertTrue(singapore()!!.isChecked)
        clickable(screen(program), "Clear")!!.performClick()
        // The ?. keeps the wait from throwing while the box is absent.
        program.runUntil { singapore()?.isChecked == false }
        assertFalse(singapore()!!.isChecked)
    }
}
