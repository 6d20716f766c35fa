/*
 * Drives a following feed by splitting a subscription list by type into three searches (paged
 * normal results, video and audio), alongside a separate trending-topics refresh. Callers push
 * inputs into replaying shared flows through fetchFollowing, changePage, refreshPage and
 * fetchTrendingTopics. Each new input restarts its pipeline through flatMapLatest, which cancels
 * any search still running. The normal pipeline stores the paging of its latest result, and
 * refreshPage reuses that page.
 */
package com.pririfen.ui.main.tab.my_feed.following

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import search.HitModels
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import app.subscription.SubscriptionItem

class FollowingViewModel(
    trendingTopicsRepository: TrendingTopicsRepository,
    searchRepo: SearchRepository,
) : ViewModel() {

    /**
     * Set only in the normal pipeline's onEach, from the page reported by the hits rather than the
     * page that was requested.
     */
    private var currentPage = 0

    private var totalPages = 0

    private val trendingTopicsTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Each trigger emits loading, then success or error, wrapped in an Event. The payload is Unit
     * because the topics themselves arrive through trendingTopics.
     */
    val trendingTopicsStatus =
        trendingTopicsTrigger.flatMapLatest {
            flow {
                try {
                    emit(Resource.loading(null))
                    trendingTopicsRepository.fetchTrendingTopics()
                    emit(Resource.success(Unit))
                } catch (e: Throwable) {
                    emit(Resource.error(e, null))
                }
            }
        }.map { Event(it) }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
            .asLiveData()

    val trendingTopics = trendingTopicsRepository.trendingTopics.asLiveData()

    /**
     * These flows replay their latest value, so values emitted while searchResult has no
     * observer still reach it once it is observed.
     */
    private val followingItems = MutableSharedFlow<List<SubscriptionItem>>(replay = 1)
    private val pageChanges = MutableSharedFlow<Int>(replay = 1)
    private val videoTopics = MutableSharedFlow<List<String>>(replay = 1)
    private val audioAuthors = MutableSharedFlow<List<String>>(replay = 1)

    /***
     * Note: There are three pipelines (normal, video and audio), all triggered by fetchFollowing
     */
    private val normalSearchResults = combine(followingItems, pageChanges) { items, page ->
        items to page
    }.flatMapLatest { (subs, page) ->
        flow {
            try {
                emit(Resource.loading(null))
                // Subscriptions without a name are dropped, so a list with no names searches an
                // empty tag list.
                val tags = subs.mapNotNull { sub -> sub.name }
                val hits = searchRepo.searchNormal(tags, page, 13)
                emit(Resource.success(hits to subs))
            } catch (e: Throwable) {
                // The error still carries empty hits and the subscriptions, so data stays non-null
                // and onEach reads the empty model's paging.
                emit(Resource.error(e, HitModels.empty() to subs))
            }
        }
    }.onEach {
        // Loading carries null data, so only success and error update paging.
        it.data?.let { data ->
            currentPage = data.first.page
            totalPages = data.first.totalPages
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Emits no loading state and always asks for page 0.
     */
    private val videoSearchResults = videoTopics.flatMapLatest { topics ->
        flow {
            try {
                emit(Resource.success(searchRepo.searchVideo(topics, 0, 5)))
            } catch (e: Throwable) {
                emit(Resource.error(e, HitModels.empty()))
            }
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)


    /**
     * Same shape as the video pipeline, keyed on author names.
     */
    private val audioSearchResults = audioAuthors.flatMapLatest { authors ->
        flow {
            try {
                emit(Resource.success(searchRepo.searchAudio(authors, 0, 5)))
            } catch (e: Throwable) {
                emit(Resource.error(e, HitModels.empty()))
            }
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)


    /**
     * combine waits until all three pipelines have a value, so nothing is emitted before
     * fetchFollowing runs. After that, each normal-pipeline emission re-sends the Triple with the
     * latest video and audio results.
     */
    val searchResult =
        combine(
            normalSearchResults,
            videoSearchResults,
            audioSearchResults
        ) { a, b, c ->
            Triple(a, b, c)
        }.asLiveData()


    fun changePage(page: Int) {
        viewModelScope.launch {
            pageChanges.emit(page)
        }
    }

    /**
     * Types 1 and 2 go to the normal search, 3 to video and 4 to audio, and other types are
     * ignored. For example, [type 1 "a", type 3 "b", type 5 "c"] gives tags [a], videos [b] and
     * audios [].
     */
    fun fetchFollowing(subscriptions: List<SubscriptionItem>) {
        viewModelScope.launch {
            val tags: List<SubscriptionItem> =
                subscriptions.filter { it.type == 2 || it.type == 1 }
            val videos: List<String> =
                subscriptions.filter { it.type == 3 }
                    .mapNotNull { sub -> sub.name }
            val audios: List<String> =
                subscriptions.filter { it.type == 4 }
                    .mapNotNull { sub -> sub.name }

            // If an earlier page was 2, the new tags first pair with page 2. The emit of 0 then
            // cancels that search and restarts at the first page.
            followingItems.emit(tags)
            pageChanges.emit(0)
            videoTopics.emit(videos)
            audioAuthors.emit(audios)
        }
    }

    fun fetchTrendingTopics() {
        viewModelScope.launch {
            trendingTopicsTrigger.emit(Unit)
        }
    }

    fun refreshPage() {
        viewModelScope.launch {
            // Unlike StateFlow, a MutableSharedFlow re-delivers an equal value, so re-emitting the
            // same page reruns the search.
            pageChanges.emit(currentPage)
        }
    }


}
