/*
 * Supplies the on-demand programme listing from either the video repository or the search
 * repository by overriding two data-flow hooks of BaseListenListingViewModel. Both hooks restart
 * on each selectedDataFlow value and filter on it, so only the selected source emits pages.
 */
package com.pririfen.ui.main.tab.watch.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pririfen.content.model.PagingInfo
import com.pririfen.content.model.VodListing
import com.pririfen.content.repository.VideoRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.search.repository.SearchRepository
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.pririfen.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import search.HitModels

/**
 * The programmes on demand: a page of the own listing, or of the search results while searching.
 */
class VodListingViewModel(
    private val videoRepository: VideoRepository,
    private val searchRepository: SearchRepository,
    textSizeRepository: TextSizeRepository
) : BaseListenListingViewModel(textSizeRepository) {

    /**
     * A new page cancels the repository request that is still running for the previous page.
     */
    override fun seithiDataFlow() = selectedDataFlow.flatMapLatest { source ->
        pageFlow().filter { source == DataFlow.SEITHI }
            .flatMapLatest { page -> videoRepository.getVodListing(page) }
    }

    /**
     * Search starts only once both page and query have emitted; an unchanged query does not
     * restart it, but a new page does.
     */
    override fun algoliaDataFlow() = selectedDataFlow.flatMapLatest { source ->
        combine(pageFlow(), queryFlow().distinctUntilChanged()) { page, query -> page to query }
            .filter { source == DataFlow.ALGOLIA }
            .flatMapLatest { (page, query) ->
                flow {
                    emit(Resource.loading(null))
                    // Failures become an error resource with null data. Because the catch sits
                    // inside flatMapLatest, it keeps the outer flow alive for later queries.
                    val result = searchRepository.searchVodListing(query, page, AlgoliaSortFilter())
                    emit(Resource.success(PagingInfo.fromSearchResult(result) to result.hits.map { it.toVodListing() }))
                }.catch { emit(Resource.error(it, null)) }
            }
    }

    /** The page, its rows and the text size, as the listing screen shows them. */
    val listingData: LiveData<Triple<PagingInfo, List<Any>, TextSize>> by lazy {
        // Built on first read; a missing PagingInfo is replaced by a default one, and null rows
        // are dropped.
        listing.map { (pagingInfo, rows, textSize) ->
            Triple(pagingInfo ?: PagingInfo(), rows.filterNotNull(), textSize)
        }
    }

    val errorEvent: LiveData<Event<Throwable>> get() = error

    /**
     * Search hits carry no landing page, and a hit without an imageUrl falls back to its
     * thumbnail.
     */
    private fun HitModels.Hit.toVodListing() = VodListing(
        tid = id,
        uuid = uuid,
        name = title,
        url = url,
        imageUrl = imageUrl ?: thumbnail,
        type = type,
        landingPage = null,
    )
}
