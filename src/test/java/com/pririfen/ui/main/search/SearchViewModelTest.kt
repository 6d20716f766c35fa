package com.pririfen.ui.main.search

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen before a search: trending topics and the queries suggested for the word typed. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theSearchScreenShowsTrendingTopicsAndSuggestsQueriesForTheWordTyped() {
        val search = viewModel<SearchViewModel>()
        search.loadTrendingTopics()
        assertEquals(listOf("Economy", "Climate"), search.trendingTopics.await { it.isNotEmpty() }!!.map { it.name })

        search.setKeyword("budget")
        val suggested = search.searchHistory.await { it.isNotEmpty() && it.all { q -> q.startsWith("budget") } }
        assertEquals(setOf("budget", "budget support small firms"), suggested?.toSet())
    }
}
