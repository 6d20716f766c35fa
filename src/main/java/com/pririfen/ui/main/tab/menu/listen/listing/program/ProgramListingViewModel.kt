/*
 * Builds the paged list of listen programs from one of two sources: the content repository or a
 * search index. Each source flow watches `selectedDataFlow` but only emits while that source is
 * the one selected. Both flows read the shared `stationState`, so changing the station re-runs
 * whichever source is active. The search path wraps each request in loading, success or error
 * resources itself, and `sortFilter` turns the station into the search filters.
 */
package com.pririfen.ui.main.tab.menu.listen.listing.program

import com.pririfen.content.model.ListenProgram
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.repository.SeithiEntityRepository
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import search.HitModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import com.pririfen.settings.repository.TextSizeRepository

class ProgramListingViewModel(
    private val seithiEntityRepository: SeithiEntityRepository,
    private val searchRepository: SearchRepository,
    textSizeRepository: TextSizeRepository
) : BaseListenListingViewModel(textSizeRepository) {

    /**
     * Starts at ALL. Each value is a filter input to both data flows.
     */
    private val stationState: MutableStateFlow<Station> = MutableStateFlow(Station.ALL)

    override fun seithiDataFlow(): Flow<Resource<Pair<PagingInfo, List<ListenProgram>>>> {
        // `flatMapLatest` cancels the previous page or station fetch whenever the source, page or
        // station changes. Only the newest request can emit.
        return selectedDataFlow
            .flatMapLatest { dataFlow ->
                combine(
                    pageFlow(),
                    stationState
                ) { page, stationFilter -> page to stationFilter }
                    .filter { dataFlow == DataFlow.SEITHI }
                    .flatMapLatest { (page, station) ->
                        seithiEntityRepository.getPrograms(page, station.vid, station.radioStation)
                    }
            }
    }

    override fun algoliaDataFlow(): Flow<Resource<Pair<PagingInfo, List<ListenProgram>>>> {
        return selectedDataFlow.flatMapLatest { dataFlow ->
            combine(
                pageFlow(),
                queryFlow().distinctUntilChanged(),
                stationState
            ) { page, query, station -> Triple(page, query, station) }
                .filter { dataFlow == DataFlow.ALGOLIA }
                .flatMapLatest { (page, query, station) ->
                    flow {
                        // Loading is emitted before the search, so the screen can show progress
                        // for each new page, query or station.
                        emit(Resource.loading(null))

                        searchRepository.searchProgram(query, page, sortFilter(station)).run {
                            val newData = hits.map { it.toListenProgram() }
                            // Paging info is built from the whole search result, not from the
                            // mapped hits.
                            val newPagingInfo = PagingInfo.fromSearchResult(this)

                            emit(Resource.success(newPagingInfo to newData))
                        }
                    }.catch {
                        emit(Resource.error(it, null))
                    }
                }
        }
    }

    fun sortFilter(station: Station): AlgoliaSortFilter {
        // ALL filters on `term_vid` alone. OLI986 also filters on `radio_station`, and a null
        // station value becomes an empty string there.
        return when (station) {
            Station.ALL -> {
                AlgoliaSortFilter(
                    false,
                    listOf(
                        AlgoliaFilter(
                            "term_vid",
                            mutableListOf(station.vid),
                            listOf(),
                        ),
                    )
                )
            }

            Station.OLI986 -> {
                AlgoliaSortFilter(
                    false,
                    listOf(
                        AlgoliaFilter(
                            "term_vid",
                            mutableListOf(station.vid),
                            listOf()
                        ),
                        AlgoliaFilter(
                            "radio_station",
                            mutableListOf(station.radioStation ?: ""),
                            listOf()
                        ),
                    ),
                )
            }
        }
    }

    /**
     * With no argument this reloads from page 0.
     */
    fun refresh(page: Int = 0) {
        loadPage(page)
    }

    /** The station to list, as the listing screen sets it from its arguments. */
    fun setStation(station: Station) = selectStation(station)

    fun selectStation(station: Station) {
        // StateFlow ignores a value equal to the current one, so selecting the same station again
        // triggers no new fetch.
        stationState.value = station
    }

    /**
     * Copies only id, title, image, date and url from the hit. Any other hit field is not carried
     * over.
     */
    private fun HitModels.Hit.toListenProgram(): ListenProgram {
        return ListenProgram(
            id = id,
            title = title,
            image = image,
            date = date,
            url = url
        )
    }
}
