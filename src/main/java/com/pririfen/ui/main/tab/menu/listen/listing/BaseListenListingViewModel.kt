package com.pririfen.ui.main.tab.menu.listen.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.PagingInfo
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.repository.TextSizeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * Base of the paged listings that load from the app's own source (SEITHI) or, while a search is
 * on, from the search service (ALGOLIA). Subclasses give the two sources; the page, query and
 * selected source are kept here.
 */
abstract class BaseListenListingViewModel(textSizeRepository: TextSizeRepository) : ViewModel() {

    enum class DataFlow { SEITHI, ALGOLIA }

    val selectedDataFlow = MutableStateFlow(DataFlow.SEITHI)

    /**
     * replay = 1 without distinct values, so asking for the same page again reloads it.
     */
    private val pages = MutableSharedFlow<Int>(replay = 1)
    private val queries = MutableStateFlow("")

    var currentPage = 0
        private set

    abstract fun seithiDataFlow(): Flow<Resource<Pair<PagingInfo, List<*>>>>

    abstract fun algoliaDataFlow(): Flow<Resource<Pair<PagingInfo, List<*>>>>

    fun pageFlow(): Flow<Int> = pages

    fun queryFlow(): Flow<String> = queries

    /**
     * Built on first use, after the subclass has set up what its sources read.
     */
    private val resources: Flow<Resource<*>> by lazy {
        merge(
            PrimarySourceFilterFlow(seithiDataFlow(), this),
            AlgoliaFilterFlow(algoliaDataFlow(), this),
        ).shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    val listing: LiveData<Triple<PagingInfo?, List<*>, TextSize>> by lazy {
        combine(
            DataNotNullFlow(resources).map { it as Pair<PagingInfo?, List<*>> },
            textSizeRepository.getTextSize(),
            ::combineListingData,
        ).asLiveData()
    }

    val status: LiveData<Status> by lazy { StatusMapFlow(resources).asLiveData() }

    val error: LiveData<Event<Throwable>> by lazy {
        resources.mapNotNull { it.error }.map { Event(it) }.asLiveData()
    }

    fun loadPage(page: Int = 0) {
        currentPage = page
        pages.tryEmit(page)
    }

    /**
     * Switches to the search source and loads the first page of results for query.
     */
    fun search(query: String) {
        queries.value = query
        selectedDataFlow.value = DataFlow.ALGOLIA
        loadPage()
    }

    /**
     * Back to the app's own source, from the first page.
     */
    fun clearSearch() {
        queries.value = ""
        selectedDataFlow.value = DataFlow.SEITHI
        loadPage()
    }
}
