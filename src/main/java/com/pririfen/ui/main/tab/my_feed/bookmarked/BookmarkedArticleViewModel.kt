/*
 * Loads bookmarked articles for a list of ids page by page and gathers them into one list. fetch,
 * refresh and loadMore push ids and page numbers into flows, and combine with flatMapLatest runs
 * one repository search for the latest pair. Successful results update page, pageCount and the
 * gathered list, and then a copy is published to bookmarksLiveData. The status of every result
 * goes to searchResultsLiveData.
 */
package com.pririfen.ui.main.tab.my_feed.bookmarked

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.model.ArticleItems
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import search.HitModels
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class BookmarkedArticleViewModel(searchRepo: SearchRepository) : ViewModel() {
    private val bookmarkRequests = MutableSharedFlow<Unit>()

    private val listUuidsFlow = MutableStateFlow<List<String>>(listOf())
    private val searchTrigger = MutableSharedFlow<List<String>>()
    /**
     * The last ids are replayed so that a page request alone can start a search. searchTrigger
     * lets refresh resend ids equal to the current ones, which the StateFlow would not emit again.
     */
    private val searchParams = merge(listUuidsFlow, searchTrigger).shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    private val pageRequests = MutableSharedFlow<Int>(replay = 1)

    // Every new list of ids starts again from the first page
    private val resetPages =
        listUuidsFlow.flatMapLatest { flowOf(0) }.shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * combine waits until both this flow and searchParams have a value.
     */
    private val pagingState = merge(pageRequests, resetPages).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private var page = 0
    private var pageCount = 0
    private val bookmarkedArticles = mutableListOf<ArticleItems>()

    private var currentListUuids = listOf<String>()

    val bookmarksLiveData: LiveData<List<ArticleItems>> =
        bookmarkRequests.flatMapLatest { flowOf(bookmarkedArticles.toList()) }.asLiveData()

    private val searchResultFlow: SharedFlow<Resource<HitModels>> =
        combine(searchParams, pagingState) { listUuids, page -> listUuids to page }
            .flatMapLatest { (listUuid, page) -> searchRepo.search(listUuid, page) }
            .onEach {
                if (Resource.isSuccess(it)) {
                    it.data?.let {
                        this@BookmarkedArticleViewModel.page = it.page
                        this@BookmarkedArticleViewModel.pageCount = it.pageCount
                        // Page 0 replaces the gathered list, and later pages append to it. Here
                        // page is the value just taken from the response.
                        if (page == 0) bookmarkedArticles.clear()
                        bookmarkedArticles.addAll(it.items)
                    }
                    bookmarkRequests.emit(Unit)
                }
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val searchResultsLiveData: LiveData<Event<com.pririfen.model.Status>> =
        searchResultFlow.map {
            Event(it.status)
        }.asLiveData()

    fun fetch(listUuid: List<String>) {
        viewModelScope.launch {
            currentListUuids = listUuid
            listUuidsFlow.emit(listUuid)
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // With page 1 and pageCount 3 this requests page 2, and with page 2 it does nothing. A
            // pageCount of 0 blocks every request.
            if (page < pageCount - 1) {
                pageRequests.emit(page + 1)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The ids go first and page 0 follows. flatMapLatest then replaces a search for the
            // old page that is still running.
            searchTrigger.emit(currentListUuids)
            pageRequests.emit(0)
        }
    }
}
