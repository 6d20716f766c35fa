/*
 * Holds shared state for article detail screens. Callers write to the flow fields, and the UI
 * observes the LiveData built from each one. pageIndex starts at 0, and loading and toggle start
 * at false.
 */
package com.pririfen.ui.main.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.model.Event
import com.pririfen.ui.main.video_details.MainPlayerEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

open class ArticleBaseDetailViewModel: ViewModel() {
    val pageIndexFlow = MutableStateFlow(0)
    val pageIndex = pageIndexFlow.asLiveData()

    val loadingFlow = MutableStateFlow(false)
    val loading = loadingFlow.asLiveData()

    /**
     * replay = 1 hands the latest event to any later collector; events wraps each one once, so a
     * restarted LiveData gets the same, already handled Event again.
     */
    open val eventFlow = MutableSharedFlow<MainPlayerEvent>(replay = 1)
    /**
     * Eagerly starts collecting as soon as the ViewModel is created, so an event emitted before
     * anyone observes is still wrapped and kept.
     */
    open val events = eventFlow.map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        .asLiveData()
    open val toggleFlow = MutableStateFlow(false)
    open val toggle = toggleFlow.asLiveData()
    /**
     * With replay = 1, an observer that subscribes late still gets the last refresh signal.
     */
    val refreshFlow = MutableSharedFlow<Unit>(replay = 1)
    val refresh = refreshFlow.asLiveData()

    /**
     * Starts at 0. It is private, so only this class can change what position shows.
     */
    private val positionData = MutableLiveData<Long>(0)
    val position: LiveData<Long> = positionData
}
