package com.pririfen.ui.main.tab.watch.vod

import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.VodAllVideo
import com.pririfen.content.repository.VideoRepository
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import com.pririfen.ui.main.tab.menu.listen.listing.podcast.SortPopup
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

    private val sortOptionState = MutableStateFlow(SortPopup.SortOption.MOST_RECENT)
    val sortOption: SortPopup.SortOption
        get() = sortOptionState.value

    /**
     * Switching the data source cancels the previous inner flow. The filter then drops every
     * emission unless the active source is SEITHI, so only one source loads at a time.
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
                videoRepository.getVodAllVideos(page, ascending)
            }
    }

    /**
     * A change of page, query or sort cancels any search still running and starts a new one.
     * Repeated identical queries are ignored.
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
                    // Loading is emitted before every search, so each new request shows progress
                    // first.
                    emit(Resource.loading(null))

                    val ascending = sortOption == SortPopup.SortOption.MOST_RECENT
                    val sortFilter = getSortFilter(ascending)
                    val searchResult = searchRepository.search(query, page, sortFilter)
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

    fun sort(sortOption: SortPopup.SortOption) {
        viewModelScope.launch {
            // StateFlow ignores a value equal to the current one, so choosing the same sort does
            // not refetch.
            sortOptionState.value = sortOption
        }
    }

    private fun getSortFilter(asc: Boolean): AlgoliaSortFilter {
        // Limits search hits to entries whose type is "video".
        return AlgoliaSortFilter(asc, listOf(AlgoliaFilter("type", mutableListOf("video"), emptyList())))
    }

    fun HitModels.Hit.toVodAllVideo(): VodAllVideo {
        return VodAllVideo(
            id = id,
            title = title,
            thumbnail = thumbnail,
            published = published,
            duration = duration,
            category = tags?.firstOrNull(),
            slug = slug,
            contentType = type.name,
            url = url
        )
    }
}
