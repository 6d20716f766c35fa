/*
 * Builds a paged, sortable video listing from one of two sources: the video repository's own
 * listing or a search. The inherited selected data flow picks the source. Each source flow
 * re-requests when the page or sort changes, and the search flow also re-requests when the query
 * changes. Each flow emits only while its own source is selected. Search hits become the same
 * VodAllVideo items, and pagingListing reshapes the inherited listing for the screen.
 */
package com.pririfen.ui.main.tab.watch.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.settings.model.TextSize
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.repository.VideoRepository
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import com.pririfen.ui.main.tab.menu.listen.listing.podcast.SortPopup
import com.pririfen.util.formatSecondsFromString
import app.webview.reformatDate
import search.HitModels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository

class VodAllVideoViewModel(
    private val videoRepository: VideoRepository,
    private val searchRepository: SearchRepository,
    textSizeRepository: TextSizeRepository
) : BaseListenListingViewModel(textSizeRepository) {

    /**
     * Starts at MOST_RECENT. Both source flows combine this state, so a new sort restarts
     * whichever request is active.
     */
    private val sortOptionState = MutableStateFlow(SortPopup.SortOption.MOST_RECENT)
    val sortOption: SortPopup.SortOption
        get() = sortOptionState.value

    /**
     * flatMapLatest drops the previous inner combine when the source changes, and the filter keeps
     * this flow silent unless SEITHI is selected.
     */
    override fun seithiDataFlow() = dataFlow().flatMapLatest { flow ->
        combine(
            pagingFlow(),
            sortOptionState
        ) { page, sortOption ->
            page to sortOption
        }.filter { flow == DataFlow.SEITHI }
            .flatMapLatest { (page, sortOption) ->
                val ascending = sortOption == SortPopup.SortOption.MOST_RECENT
                // Only MOST_RECENT gives ascending = true; every other option requests ascending =
                // false.
                videoRepository.getVodAllVideos(page, ascending)
            }
    }

    /**
     * Works like the own-listing flow with the query added. distinctUntilChanged stops an
     * identical repeated query from restarting the search, but page and sort changes still do.
     */
    override fun algoliaDataFlow() = dataFlow().flatMapLatest { currentFlow ->
        combine(
            pagingFlow(),
            queryFlow().distinctUntilChanged(),
            sortOptionState
        ) { page, query, sortOption -> Triple(page, query, sortOption) }
            .filter { currentFlow == DataFlow.ALGOLIA }
            .flatMapLatest { (page, query, sortOption) ->
                flow {
                    // Loading is emitted before the search call, so the screen sees it while the
                    // request runs.
                    emit(Resource.loading(null))

                    val ascending = sortOption == SortPopup.SortOption.MOST_RECENT
                    // The sort carries one filter that restricts search results to the type
                    // "video".
                    val sortFilter = getSortFilter(ascending)
                    val searchResult = searchRepository.searchVodListing(query, page, sortFilter)
                    val pagingInfo = PagingInfo.fromSearchResult(searchResult)
                    val items = searchResult.hits.map { it.toVodAllVideo() }

                    emit(Resource.success(pagingInfo to items))
                }.catch {
                    emit(Resource.error(it, null))
                }
            }
    }

    fun fetchPage(page: Int = 0) {
        loadPage(page)
    }

    /**
     * A StateFlow ignores an equal value, so choosing the current sort again triggers no new
     * request.
     */
    fun sort(sortOption: SortPopup.SortOption) {
        viewModelScope.launch {
            sortOptionState.value = sortOption
        }
    }

    private fun getSortFilter(asc: Boolean): AlgoliaSortFilter {
        return AlgoliaSortFilter(asc, listOf(AlgoliaFilter("type", mutableListOf("video"), emptyList())))
    }

    /**
     * The publish time is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss" and reformatted as a
     * month name, day and year. The category is the first tag, or null when tags is null or empty.
     */
    fun HitModels.Hit.toVodAllVideo(): VodAllVideo {
        return VodAllVideo(
            nid = id,
            title = title,
            imageUrl = thumbnail,
            // As the listing's rows show them ("December 15, 2026", "10:00"); the hit has the
            // publish time and the seconds.
            releaseDate = reformatDate(published, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy"),
            duration = formatSecondsFromString(duration),
            category = tags?.firstOrNull(),
            uuid = uuid,
            type = type.name,
            url = url
        )
    }

    /** The chosen source (own listing or search). */
    private fun dataFlow() = selectedDataFlow

    /** The requested page. */
    private fun pagingFlow() = pageFlow()

    /** The first page of the listing; the screen asks for it once when it is created. */
    fun getVodAllVideo() = fetchPage()

    /** sort under the name the screen calls. */
    fun sortBy(sortOption: SortPopup.SortOption) = sort(sortOption)

    /** The current sort, to preselect the popup. */
    fun getSortKey(): SortPopup.SortOption = sortOption

    /** Loads page of the current source. */
    fun updatePage(page: Int) = loadPage(page)

    /** Starts a search for query from its first page. */
    fun updateSearchQuery(query: String) = search(query)

    /** The listing as paging, videos and text size, as the screen destructures it. */
    val pagingListing: LiveData<Triple<PagingInfo, List<VodAllVideo>, TextSize>> by lazy {
        // Missing paging info becomes a default PagingInfo, and any item that is not a VodAllVideo
        // is dropped.
        listing.map { (pagingInfo, items, textSize) ->
            Triple(pagingInfo ?: PagingInfo(), items.filterIsInstance<VodAllVideo>(), textSize)
        }
    }
}
