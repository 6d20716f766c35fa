/*
 * Runs searches against a data index or its replica and a suggestion index, and builds facet
 * filter lists from the data index's settings. Listing searches build a Query through
 * applyQueryParams, pick the index from the filter in executeSearch, and map the response with the
 * shared SearchResultMapper. Following and uuid searches pass facet filters made of
 * attribute:value strings, and the video and audio variants then drop hits older than 90 days.
 * search, searchByUuid and getFilter return cold flows that emit loading and then success or
 * error. The other methods return plain results, and getSuggestion wraps its result in a Resource.
 */
package com.pririfen.search.repository

import com.algolia.search.client.Index
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.model.settings.AttributeForFaceting
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.pririfen.model.Resource
import mapper.SearchResponseMapper
import mapper.SearchResultMapper
import mapper.SuggestionMapper
import search.HitModels
import com.pririfen.search.response.SuggestionResponse
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaFilter
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state; the indexes, Gson and mapper are injected and shared by every call.
 */
class SearchRepository(
    private val dataIndex: Index,
    private val dataReplicaIndex: Index,
    private val suggestionIndex: Index,
    private val gson: Gson,
    private val searchResultMapper: SearchResultMapper
) {

    /**
     * facetFilters is a list of groups: the client ANDs the groups and ORs the strings within a
     * group. With type selected as [video, audio] and categories as [news], the result is
     * [["type:video","type:audio"],["categories:news"]].
     */
    private fun Query.applyQueryParams(text: String, page: Int, hitsPerPage: Int, filter: AlgoliaSortFilter) {
        query = text
        this.page = page
        this.hitsPerPage = hitsPerPage
        val facetResultFilters = filter.filters.filter { it.selectedIds.isNotEmpty() }
        // Filters with no selected ids are dropped. If none remain, facetFilters stays unset, so
        // the search is not narrowed by facets.
        if(facetResultFilters.isNotEmpty()) {
            facetFilters = facetResultFilters.map { facetResult ->
                facetResult.selectedIds.map { value -> toFilterString(facetResult.title, value) }
            }
        }
    }

    /**
     * Sets only the text, so page and hitsPerPage keep the client's defaults.
     */
    private fun Query.applyQueryString(text: String) {
        query = text
    }

    /**
     * Listing searches share this method. Only search relies on the default of 15 hits per page;
     * the other callers pass 16.
     */
    private suspend fun executeSearch(
        text: String,
        page: Int,
        filter: AlgoliaSortFilter,
        hitsPerPage: Int = 15,
    ): ResponseSearch {
        val query = Query().apply { applyQueryParams(text, page, hitsPerPage, filter) }
        // useMainIndex picks the data index, and otherwise the replica. Both receive the same
        // query.
        val searcher = if (filter.useMainIndex) dataIndex else dataReplicaIndex
        // The client fails a call whose search was cancelled (a newer page or query replaces it)
        // with its own exception, which the listings would show as an error; the search ends as
        // cancelled instead.
        return runCatching { searcher.search(query) }.onFailure { currentCoroutineContext().ensureActive() }.getOrThrow()
    }

    private fun mapSearchResponse(
        response: ResponseSearch,
        mapper: SearchResponseMapper,
        filter: AlgoliaSortFilter,
    ): HitModels {
        return mapper.map(response, filter)
    }

    /**
     * The flow is cold, so each collection runs a new search. Failures are emitted as an error
     * Resource rather than thrown.
     */
    suspend fun search(
        text: String,
        page: Int,
        filter: AlgoliaSortFilter
    ) = flow<Resource<HitModels>> {
        emit(Resource.loading(null))
        try {
            val response = executeSearch(text, page, filter)
            emit(Resource.success(mapSearchResponse(response, searchResultMapper, filter)))
        } catch (ex: Throwable) {
            emit(Resource.error(ex, null))
        }
    }

    /**
     * Unlike search, this method lets failures propagate to the caller and asks for 16 hits per
     * page.
     */
    suspend fun searchVodListing(
        text: String,
        page: Int,
        filter: AlgoliaSortFilter
    ): HitModels {
        val response = executeSearch(text, page, filter, hitsPerPage = 16)
        return mapSearchResponse(response, searchResultMapper, filter)
    }

    /**
     * Same pipeline and page size as searchVodListing.
     */
    suspend fun searchPodCast(
        text: String,
        page: Int,
        filter: AlgoliaSortFilter
    ): HitModels {
        val response = executeSearch(text, page, filter, hitsPerPage = 16)
        return mapSearchResponse(response, searchResultMapper, filter)
    }

    /**
     * Same pipeline and page size as searchVodListing.
     */
    suspend fun searchProgram(
        text: String,
        page: Int,
        filter: AlgoliaSortFilter
    ): HitModels {
        val response = executeSearch(text, page, filter, hitsPerPage = 16)
        return mapSearchResponse(response, searchResultMapper, filter)
    }

    /**
     * Same pipeline and page size as searchVodListing.
     */
    suspend fun searchVodAllVideo(
        text: String,
        page: Int,
        filter: AlgoliaSortFilter
    ): HitModels {
        val response = executeSearch(text, page, filter, hitsPerPage = 16)
        return mapSearchResponse(response, searchResultMapper, filter)
    }

    // Shared private pipeline: builds Query, calls dataIndex directly, maps result
    private suspend fun searchByFollowing(
        followingIds: List<String>,
        page: Int,
        hitsPerPage: Int,
        facetFilters: List<List<String>>,
    ): HitModels {
        // An empty id list returns at once, with no request sent.
        if (followingIds.isEmpty()) return HitModels.empty()
        val query = Query().apply {
            this.page = page
            this.hitsPerPage = hitsPerPage
            this.facetFilters = facetFilters
        }
        // Always queries the main data index with no query text, whatever index a listing filter
        // would pick.
        val response = dataIndex.search(query)
        return mapSearchResponse(response, searchResultMapper, AlgoliaSortFilter())
    }

    // Searches the main index for items in the followed feeds
    suspend fun searchByFollowing(
        followingIds: List<String>,
        page: Int,
        hitsPerPage: Int,
    ): HitModels = searchByFollowing(followingIds, page, hitsPerPage, buildMyFeedFilters(followingIds))

    // Only videos from the followed feeds, published within the last 90 days
    suspend fun searchVideoByFollowing(
        followingIds: List<String>,
        page: Int,
        hitsPerPage: Int
    ): HitModels {
        val response = searchByFollowing(followingIds, page, hitsPerPage, buildVideoFollowingFilters(followingIds))
        // Paging happens before this filter, so a page can hold fewer than hitsPerPage hits, or
        // none, even when later pages exist. Ninety days is 7,776,000 seconds: a hit 89 days old
        // is kept and one 91 days old is dropped. A null timestamp counts as 0, so that hit is
        // always dropped.
        val filteredHits = response.hits.filter { hit ->
            Instant.now().epochSecond - (hit.timestamp ?: 0L) <= TimeUnit.DAYS.toSeconds(90)
        }
        // Only hits changes; every other field keeps what the index returned.
        return response.copy(hits = filteredHits)
    }

    // Only audios from the followed feeds, published within the last 90 days
    suspend fun searchAudioByFollowing(
        followingIds: List<String>,
        page: Int,
        hitsPerPage: Int
    ): HitModels {
        val response = searchByFollowing(followingIds, page, hitsPerPage, buildAudioFollowingFilters(followingIds))
        // Same 90-day cutoff as the video variant, with the same effect on page sizes.
        val filteredHits = response.hits.filter { hit ->
            Instant.now().epochSecond - (hit.timestamp ?: 0L) <= TimeUnit.DAYS.toSeconds(90)
        }
        return response.copy(hits = filteredHits)
    }

    // Facet attributes offered as filters, in display order
    private val sortFilterAttrs = listOf("type", "categories")

    // Facet filter strings of the form attribute:value
    private fun toFilterString(attribute: String, value: String) = "$attribute:$value"
    /**
     * For ids [a, b], this gives one OR group: [["my_feed:a","my_feed:b"]].
     */
    private fun buildMyFeedFilters(followingIds: List<String>) =
        listOf(followingIds.map { toFilterString("my_feed", it) })
    /**
     * Adds a second group, ANDed with the first, that restricts results to type video.
     */
    private fun buildVideoFollowingFilters(followingIds: List<String>) =
        listOf(followingIds.map { toFilterString("my_feed", it) }, listOf(toFilterString("type", "video")))
    /**
     * Same as the video filters, but with type audio.
     */
    private fun buildAudioFollowingFilters(followingIds: List<String>) =
        listOf(followingIds.map { toFilterString("my_feed", it) }, listOf(toFilterString("type", "audio")))

    suspend fun searchByUuid(
        uuids: List<String>,
        page: Int
    ): Flow<Resource<HitModels>> = flow {
        // The try also covers the loading emission.
        try {
            emit(Resource.loading(null))
            // An empty uuid list emits loading and then an empty success, with no request sent.
            if (uuids.isEmpty()) {
                emit(Resource.success(HitModels.empty()))
                return@flow
            }
            val query = Query().apply {
                this.page = page
                this.hitsPerPage = 10
                // All uuids form one OR group, so any match is returned, up to 10 per page.
                this.facetFilters = listOf(uuids.map { toFilterString("uuid", it) })
            }
            val response = dataIndex.search(query)
            emit(Resource.success(mapSearchResponse(response, searchResultMapper, AlgoliaSortFilter())))
        } catch (ex: Throwable) {
            emit(Resource.error(ex, null))
        }
    }

    suspend fun getSuggestion(keyWord: String): Resource<List<HitModels>> {
        return try {
            // Only the text is set, so paging uses the client's defaults.
            val query = Query().apply { applyQueryString(keyWord) }
            val response = suggestionIndex.search(query)
            // Each hit's raw JSON is parsed again with Gson into a SuggestionResponse and then
            // mapped. A null hits list gives an empty success.
            val searchResults = response.hitsOrNull?.map { hit ->
                val json = hit.json.toString()
                SuggestionMapper.map(GsonInstrumentation.fromJson(gson, json, SuggestionResponse::class.java))
            }.orEmpty()
            Resource.success(searchResults)
        } catch (ex: Throwable) {
            // Rethrows if this coroutine was cancelled, so cancellation is not turned into an
            // error Resource.
            currentCoroutineContext().ensureActive()
            Resource.error(ex, null)
        }
    }

    /**
     * The result is cold; each collection reads the settings again and sends one facet search per
     * attribute.
     */
    fun getFilter(): Flow<Resource<List<AlgoliaFilter>>> = flow {
        emit(Resource.loading(null))
        try {
            val settings = dataIndex.getSettings()
            // When attributesForFaceting is null, the flow emits an empty success list.
            val attributes = settings.attributesForFaceting ?: emptyList()
            // Keeps only attributes listed in sortFilterAttrs, in that list's order: settings
            // [categories, brand, type] become [type, categories].
            val sortedAttrs = attributes
                .filter { it.attribute.raw in sortFilterAttrs }
                .sortedBy { sortFilterAttrs.indexOf(it.attribute.raw) }
            coroutineScope {
                // Only searchable facet attributes can be passed to searchForFacets, so the others
                // are skipped. The remaining searches run in parallel, and awaitAll returns them
                // in input order.
                val facetResultList = sortedAttrs.filterIsInstance<AttributeForFaceting.Searchable>()
                    .map { attr ->
                        async {
                            val response = dataIndex.searchForFacets(attr.attribute)
                            AlgoliaFilter(
                                title = attr.attribute.raw,
                                selectedIds = mutableListOf(),
                                items = response.facets.map { it.value }.filterNot { it == "poem" }
                            )
                        }
                    }.awaitAll()
                // This emit must stay outside the async blocks, because a flow forbids emitting
                // from a different coroutine.
                emit(Resource.success(facetResultList))
            }
        } catch (ex: Throwable) {
            emit(Resource.error(ex, null))
        }
    }
}
