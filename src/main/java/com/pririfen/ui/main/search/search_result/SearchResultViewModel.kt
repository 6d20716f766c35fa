/*
 * Drives the search result screen by turning the keyword, page and sort/filter inputs into one
 * stream of search requests, and pairing its results with the current edition's top stories and
 * the text size. The public methods push values into the input flows. The combined search flow is
 * shared lazily with one replayed value, so the loading, stories and error LiveData all read the
 * same request rather than each starting its own. Nothing is searched until a LiveData is observed
 * and a keyword has been emitted.
 */
package com.pririfen.ui.main.search.search_result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.mapper.toStory
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.content.model.Story
import com.pririfen.search.repository.SearchRepository
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository
import search.HitModels

/**
 * ViewModel for the search result screen.
 */
class SearchResultViewModel(
	private val searchRepository: SearchRepository,
	private val componentDao: ComponentDao,
	editionRepository: EditionRepository,
	textSizeRepository: TextSizeRepository,
) : ViewModel() {

	var algoliaSortFilter: AlgoliaSortFilter = AlgoliaSortFilter()
		private set

	/**
	 * There is no initial value, so combine emits nothing until the first keyword arrives.
	 */
	private val searchKeywordFlow = MutableSharedFlow<String>(replay = 1)
	private val pageFlow = MutableStateFlow(0)
	private val sortFilterFlow = MutableStateFlow(algoliaSortFilter)

	@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
	private val topStories: Flow<List<Story>> = editionRepository.getEditionFlow()
		.distinctUntilChanged().flatMapLatest { edition ->
			componentDao.getTopStoriesPrimaryComponent(edition)
		}.map {
			// Only the first component counts; a positive fieldCount caps the list (fieldCount 3
			// with 10 stories gives 3), while null or 0 keeps every story.
			if (it.isEmpty()) {
				emptyList<Story>()
			} else {
				val topStoriesComponent = it[0]
				if (topStoriesComponent.fieldCount != null && topStoriesComponent.fieldCount!! > 0)
					topStoriesComponent.sortedStories
						.take(topStoriesComponent.fieldCount!!).map { it.toStory() }
				else topStoriesComponent.sortedStories.map { it.toStory() }
			}
		}.shareIn(
			viewModelScope,
			started = SharingStarted.Lazily,
			replay = 1
		)

	@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
	private val searchResultState: Flow<Resource<HitModels>> =
		combine(
			searchKeywordFlow,
			pageFlow,
			sortFilterFlow
		) { searchKeyword, page, sortFilter ->
			Triple(searchKeyword, page, sortFilter)
		}
			.flatMapLatest { (searchKeyword, page, sortFilter) ->
				searchRepository.search(searchKeyword, page, sortFilter)
			}.shareIn(
				viewModelScope,
				started = SharingStarted.Lazily,
				replay = 1
			)

	val loadingLiveData = searchResultState.map {
		it.status == Status.LOADING
	}.distinctUntilChanged().asLiveData()

	/**
	 * Resources without data are skipped, and nothing is emitted until top stories and text size
	 * have each produced a value.
	 */
	val storiesLiveData = combine(
		searchResultState.mapNotNull { it.data },
		topStories,
		textSizeRepository.getTextSize()
	) { videosResult, topStories, textSize ->
		Triple(videosResult, topStories, textSize)
	}.distinctUntilChanged().asLiveData()

	/**
	 * Errors are not deduplicated, so each resource that carries one reaches observers.
	 */
	val errorLiveData = searchResultState.mapNotNull {
		it.error
	}.asLiveData()


	fun applySortFilter(algoliaSortFilter: AlgoliaSortFilter) {
		viewModelScope.launch {
			this@SearchResultViewModel.algoliaSortFilter = algoliaSortFilter
			// The filter emit may briefly start a search with the old page, which is cancelled
			// once the reset page arrives.
			sortFilterFlow.emit(algoliaSortFilter)
			pageFlow.emit(0) // reset page index
		}
	}

	fun changePage(page: Int) {
		viewModelScope.launch {
			// A StateFlow ignores a value equal to its current one, so requesting the current page
			// again starts no new search.
			pageFlow.emit(page)
		}
	}

	/**
	 * The last keyword is replayed, so a search asked before a LiveData is observed (the screen's
	 * first, from onViewCreated) runs once one is.
	 */
	fun search(searchKeyword: String) {
		viewModelScope.launch {
			searchKeywordFlow.emit(searchKeyword)
		}
	}

}
