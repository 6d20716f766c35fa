/*
 * Turns the repository's filter fetch into three LiveData streams. Each fetchFilter call emits a
 * trigger that starts one shared fetch, whose status, error and data feed errors, loading and
 * results. Nothing is fetched until fetchFilter is first called.
 */
package com.pririfen.ui.main.sort_filter.algolia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.model.Status
import com.pririfen.search.repository.SearchRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class AlgoliaSortFilterViewModel(private val searchRepo: SearchRepository) : ViewModel() {

    private val fetchTrigger = MutableSharedFlow<Unit>(replay = 1)

    /* Results are fetched again each time fetchTrigger emits; the latest
       result is replayed to new collectors.*/
    private val filterResults = fetchTrigger.flatMapLatest {
        // A new trigger cancels a fetch still in progress and starts over.
        searchRepo.getFilter()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val errors = filterResults.filter { it.status == Status.ERROR }
        .mapNotNull { it.error }
        .asLiveData()

    val loading = filterResults.map { it.status == Status.LOADING }
        .distinctUntilChanged().asLiveData()

    /**
     * Emissions without data are dropped, so results keeps its last value while loading.
     */
    val results = filterResults.mapNotNull { it.data }
        .distinctUntilChanged().asLiveData()

    fun fetchFilter() {
        // emit is a suspending call, so it must run inside a coroutine.
        viewModelScope.launch {
            fetchTrigger.emit(Unit)
        }
    }
}
