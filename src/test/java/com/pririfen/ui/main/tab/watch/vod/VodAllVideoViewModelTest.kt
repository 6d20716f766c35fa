/*
 * Fetches every video from the local server through VodAllVideoViewModel. It checks the default
 * most-recent order by nid and the total of four. It then sorts oldest first and expects the exact
 * reverse.
 */
package com.pririfen.ui.main.tab.watch.vod

import com.pririfen.LocalServerRule
import com.pririfen.await
import com.pririfen.ui.main.tab.menu.listen.listing.podcast.SortPopup
import com.pririfen.viewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The all-videos list from the local server through VodAllVideoViewModel, in the order the user sorts it. */
@RunWith(RobolectricTestRunner::class)
class VodAllVideoViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun theVideosAreListedMostRecentFirstAndOldestFirstWhenSortedSo() {
        val videos = viewModel<VodAllVideoViewModel>()
        videos.getVodAllVideo()
        val recent = videos.pagingListing.await { it.second.isNotEmpty() }!!
        assertEquals(listOf("2001", "2004", "2002", "2003"), recent.second.map { it.nid })
        assertEquals(4, recent.first.totalItems)

        videos.sortBy(SortPopup.SortOption.OLDEST)
        // Waiting for "2003" first skips the most-recent list still held.
        assertEquals(listOf("2003", "2002", "2004", "2001"), videos.pagingListing.await { it.second.firstOrNull()?.nid == "2003" }?.second?.map { it.nid })
    }
}
