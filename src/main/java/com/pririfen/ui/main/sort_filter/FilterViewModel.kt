/*
 * Loads content types and categories for the filter screen whenever fetchData is called. It
 * exposes their data and one combined loading status as LiveData. Both loads follow a single
 * trigger flow, so one emit restarts both repository calls, and flatMapLatest drops any earlier
 * load still running. Nothing is requested before the first fetchData call.
 */
package com.pririfen.ui.main.sort_filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.repository.FiltersRepository
import com.pririfen.model.Resource
import com.pririfen.model.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class FilterViewModel(
    private val filtersRepository: FiltersRepository,
) : ViewModel() {
    /**
     * This must be declared before the shared flows below, because they subscribe to it eagerly
     * during construction; replay = 1 keeps the latest trigger for any collector.
     */
    private val fetchTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Sharing starts eagerly with a replay of one, so the latest Resource is kept and handed to
     * both the LiveData and the combine below.
     */
    private val contentTypesState = fetchTrigger.flatMapLatest {
        filtersRepository.getFilterContentTypes()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Only resources carrying data reach this LiveData; a Resource whose data is null emits
     * nothing here.
     */
    val contentTypesLiveData = contentTypesState
        .map { it.data }
        .filterNotNull()
        .asLiveData()

    private val categoriesState = fetchTrigger.flatMapLatest {
        filtersRepository.getFilterCategories()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val categoriesLiveData = categoriesState
        .map { it.data }
        .filterNotNull()
        .asLiveData()

    /**
     * combine emits only after both flows have produced a value, then recomputes on each new one.
     */
    val loadingStatusLiveData = combine(
        contentTypesState,
        categoriesState,
    ) { contentTypesResource, categoriesResource ->
        when {
            // Loading on either side wins: if content types succeeded but categories are still
            // loading, the result is LOADING. Only two successes give SUCCESS, and any other mix
            // gives ERROR.
            Resource.isLoading(contentTypesResource) ||
                    Resource.isLoading(categoriesResource) -> Status.LOADING

            Resource.isSuccess(contentTypesResource) &&
                    Resource.isSuccess(categoriesResource) -> Status.SUCCESS

            else -> Status.ERROR
        }
    }.asLiveData()

    fun fetchData() {
        // emit is a suspending call, so it runs in a coroutine.
        viewModelScope.launch {
            fetchTrigger.emit(Unit)
        }
    }
}
