package com.pririfen.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.Topic
import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Event
import com.pririfen.search.repository.SearchRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * ViewModel for the search screen: the trending topics, and the suggested searches for the
 * keyword being typed.
 */
class SearchViewModel(
    private val trendingTopicsRepository: TrendingTopicsRepository,
    private val searchRepository: SearchRepository,
) : ViewModel() {

    private val keyword = MutableStateFlow("")

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error

    val trendingTopics: LiveData<List<Topic>> = trendingTopicsRepository.getTrendingTopics().asLiveData()

    /**
     * The queries the suggestion index offers for the keyword; a newer keyword cancels the ask
     * still running, and a failed ask keeps the last list shown.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchHistory: LiveData<List<String>> = keyword.mapLatest { searchRepository.getSuggestion(it) }
        .mapNotNull { result ->
            result.error?.let { _error.postValue(Event(it)) }
            result.data?.mapNotNull { it.query }
        }.asLiveData()

    fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }

    fun loadTrendingTopics() {
        viewModelScope.launch {
            try {
                trendingTopicsRepository.fetchTrendingTopics()
            } catch (ex: Throwable) {
                _error.value = Event(ex)
            }
        }
    }
}
