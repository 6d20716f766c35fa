/*
 * Starts a topic's landing as its fragment does: topic, sort filter, no trending, then fetch. It
 * expects "Economy" with its newest story first and a signed-out follow state. Switching to the
 * oldest-first sort must then give exactly the reversed titles.
 */
package com.pririfen.ui.main.topic_landing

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

/** A topic's landing as TopicLandingFragment starts it, from the local server, signed out. */
@RunWith(RobolectricTestRunner::class)
class TopicLandingViewModelTest {
    @get:Rule
    val localServer = LocalServerRule()

    @Test
    fun aTopicListsItsStoriesNewestFirstAndTheSortReversesThem() {
        val model = viewModel<TopicLandingViewModel>()
        model.setTopicId("101", false, false)
        model.setSortFilter(SortFilter())
        model.setNeedToFetchTrending(false)
        model.fetchData()

        // The first component of the pair is not used; the second holds the topic and its stories.
        val newest = model.displayLiveData.await(20_000)!!
        assertEquals("Economy", newest.second.topic.name)
        val titles = newest.second.stories.map { it.title }
        assertEquals("Budget lifts support for small firms", titles.first())
        // containsAll checks presence only, not position.
        assertTrue(titles.containsAll(listOf("Central bank holds rates steady", "Night markets return to the heartlands")))
        // Signed out: not followed, and the follow button knows there is no user.
        assertEquals(false to false, model.followStateLiveData.await())

        model.setSortFilter(SortFilter(isMostRecentSort = false))
        // The predicate skips the newest-first value still held, waiting until the first title
        // changes.
        val oldest = model.displayLiveData.await(20_000) { it.second.stories.firstOrNull()?.title != titles.first() }!!
        // Exact reversal requires the same stories in the opposite order.
        assertEquals(titles.reversed(), oldest.second.stories.map { it.title })
    }
}
