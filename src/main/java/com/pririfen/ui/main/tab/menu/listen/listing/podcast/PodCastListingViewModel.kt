/*
 * Supplies the two podcast sources that BaseListenListingViewModel merges: pages from the entity
 * repository and, during a search, audio hits from the search repository. Both restart through
 * flatMapLatest when the selected source switches. Each passes values only while its own source is
 * selected, so only one of them loads at a time. The sort option held here feeds both sources and
 * is read by the fragment to label its sort row.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.podcast

import com.pririfen.content.model.ListenPodCast
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.repository.SeithiEntityRepository
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import com.pririfen.util.getDurationLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import search.HitModels

/**
 * The podcast listing: the audio entities a page at a time from the entity list, in the order the
 * sort popup picks, or while a search is on, the search service's audio hits.
 */
class PodCastListingViewModel(
    private val seithiEntityRepository: SeithiEntityRepository,
    private val searchRepository: SearchRepository,
    textSizeRepository: TextSizeRepository
) : BaseListenListingViewModel(textSizeRepository) {

    private val sortOptionState = MutableStateFlow(SortPopup.SortOption.MOST_RECENT)
    val sortOption: SortPopup.SortOption
        get() = sortOptionState.value

    /**
     * Recombines page and sort on each change. With OLDEST on SEITHI, this calls
     * getAllPodCasts(page, false), and a newer page or sort cancels the earlier request.
     */
    override fun seithiDataFlow(): Flow<Resource<Pair<PagingInfo, List<ListenPodCast>>>> =
        selectedDataFlow.flatMapLatest { dataFlow ->
            combine(pageFlow(), sortOptionState) { page, sortOption -> page to sortOption }
                .filter { dataFlow == DataFlow.SEITHI }
                .flatMapLatest { (page, sortOption) ->
                    seithiEntityRepository.getAllPodCasts(page, sortOption == SortPopup.SortOption.MOST_RECENT)
                }
        }

    override fun algoliaDataFlow(): Flow<Resource<Pair<PagingInfo, List<ListenPodCast>>>> =
        selectedDataFlow.flatMapLatest { dataFlow ->
            combine(pageFlow(), queryFlow().distinctUntilChanged(), sortOptionState) { page, query, sortOption ->
                Triple(page, query, sortOption)
            }.filter { dataFlow == DataFlow.ALGOLIA }
                .flatMapLatest { (page, query, sortOption) ->
                    flow {
                        // Emits loading with no data before the request, so the listing's status
                        // can show it.
                        emit(Resource.loading(null))
                        val filter = AlgoliaSortFilter(
                            sortOption == SortPopup.SortOption.MOST_RECENT,
                            listOf(AlgoliaFilter("type", mutableListOf("audio"), emptyList()))
                        )
                        val result = searchRepository.searchPodCast(query, page, filter)
                        emit(Resource.success(PagingInfo.fromSearchResult(result) to result.hits.map { it.toListenPodCast() }))
                    }.catch {
                        // A thrown search error becomes an error Resource inside the inner flow,
                        // so the outer chain lives on and a later page or query still runs.
                        emit(Resource.error(it, null))
                    }
                }
        }

    /** Lists in the order option gives, from the first page; the same option again does nothing. */
    fun sortBy(option: SortPopup.SortOption) {
        // An equal option is skipped. A new one makes combine emit with the old page, then
        // loadPage sends page 0, and flatMapLatest drops the earlier request.
        if (sortOptionState.value != option) {
            sortOptionState.value = option
            loadPage()
        }
    }

    /**
     * Maps a search hit to the same model the entity source emits, turning durationInSeconds into
     * a label.
     */
    private fun HitModels.Hit.toListenPodCast() = ListenPodCast(
        id = id,
        title = title,
        thumbnailUrl = imageUrl,
        timeDistance = timeDistance,
        duration = getDurationLabel(durationInSeconds),
    )
}
