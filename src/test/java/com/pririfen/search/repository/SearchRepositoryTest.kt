/*
 * Runs SearchRepository, built from AlgoliaModule's client and three indexes and ContentModule's
 * Gson, against the local server that LocalServerRule starts for each test. search collects every
 * state the repository's flow emits, so tests can check the LOADING-then-result sequence; ids
 * takes the hits of the last state. The tests cover ordering by index, filters within and across
 * attributes, an unreachable server, and the filter options the sort-filter view model offers.
 */
package com.pririfen.search.repository

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.content.di.ContentModule
import com.pririfen.di.AlgoliaModule
import com.pririfen.model.Status
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel
import com.pririfen.viewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mapper.SearchResultMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search repository on the real search client, pointed at the local server's search API. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {
    @get:Rule
    val localServer = LocalServerRule()

    // As DaggerAppComponent builds it: AlgoliaModule's three indexes, ContentModule's Gson, the result mapper.
    private fun search(text: String, filter: AlgoliaSortFilter = AlgoliaSortFilter()) = runBlocking {
        val client = AlgoliaModule.providesClientSearch()
        // The generated factory receives the same arguments the component would pass; toList only
        // returns once the flow completes, so the flow must end after its result.
        SearchRepository_Factory.newInstance(
            AlgoliaModule.providesDataIndex(client), AlgoliaModule.providesDataReplicaIndex(client),
            AlgoliaModule.providesSuggestionIndex(client), ContentModule.provideGson(), SearchResultMapper()
        ).search(text, 0, filter).toList()
    }

    private fun ids(text: String, filter: AlgoliaSortFilter = AlgoliaSortFilter()) = search(text, filter).last().data!!.hits.map { it.id }

    @Test
    fun aWordOfTheLocalDataListsItsStoriesNewestFirst() {
        val results = search("budget")
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), results.map { it.status })
        assertEquals(listOf("1001", "2001", "4001"), results.last().data!!.hits.map { it.id })
    }

    @Test
    fun aWordWithNoMatchIsAnEmptySuccess() {
        val last = search("zebra").last()
        assertEquals(Status.SUCCESS, last.status)
        assertTrue(last.data!!.hits.isEmpty())
    }

    @Test
    fun theSortPicksTheIndexAndTheFiltersNarrowTheResults() {
        // useMainIndex = false switches to the replica index, which returns the same three hits in
        // reverse order.
        assertEquals(listOf("4001", "2001", "1001"), ids("budget", AlgoliaSortFilter(useMainIndex = false)))
        // A type filter with the given values plus a categories filter with none picked; the next
        // assertion shows the empty categories filter does not narrow the results.
        fun filter(vararg types: String) = AlgoliaSortFilter(filters = listOf(
            AlgoliaFilter("type", types.toMutableList(), emptyList()),
            AlgoliaFilter("categories", mutableListOf(), emptyList())
        ))
        assertEquals(listOf("4001"), ids("budget", filter("audio")))
        // Values picked within one attribute widen the results.
        assertEquals(listOf("1001", "4001"), ids("budget", filter("audio", "article")))
        // Each further attribute narrows them.
        val singaporeVideos = AlgoliaSortFilter(filters = listOf(
            AlgoliaFilter("type", mutableListOf("video"), emptyList()),
            AlgoliaFilter("categories", mutableListOf("Singapore"), emptyList())
        ))
        assertEquals(listOf("2002", "2003"), ids("morning", singaporeVideos))
    }

    @Test
    fun anUnreachableServerEndsInAnError() {
        // Stops the server the rule started, so the request cannot connect.
        localServer.server.stop()
        val results = search("budget")
        // LOADING is still emitted first, then ERROR in place of SUCCESS.
        assertEquals(listOf(Status.LOADING, Status.ERROR), results.map { it.status })
    }

    @Test
    fun theSortFilterScreenOffersTypeThenCategoryWithoutPoems() {
        val model = viewModel<AlgoliaSortFilterViewModel>()
        model.fetchFilter()
        // With no predicate, await takes the first non-null value results emits.
        val filters = model.results.await()!!
        assertEquals(listOf("type", "categories"), filters.map { it.title })
        assertTrue("article" in filters[0].items)
        assertFalse("poem" in filters[0].items)
    }
}
