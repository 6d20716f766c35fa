/*
 * Turns a requested program id into shared details state for a screen, with episode paging and
 * per-component season choices layered on top. fetchProgramDetails pushes an id, flatMapLatest
 * switches to the subclass's createDetailsFlow and cancels the previous id's flow, and the result
 * is shared eagerly with one replayed value. status, error and programDetails all read that one
 * shared flow, so the details load only once.
 */
package com.pririfen.ui.main.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.Component
import com.pririfen.content.model.ProgramDetails
import com.pririfen.content.model.Season
import com.pririfen.content.repository.BaseProgramDetailsRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository

@OptIn(ExperimentalCoroutinesApi::class)
abstract class BaseProgramDetailsViewModel(
    private val repository: BaseProgramDetailsRepository,
    textSizeRepository: TextSizeRepository
) :
    ViewModel() {

    /**
     * Replay of one keeps the latest id, so a collector that starts later still gets it.
     */
    val programIdFlow = MutableSharedFlow<String>(replay = 1)
    val programDetailsFlow: SharedFlow<Resource<ProgramDetails>> =
        programIdFlow.flatMapLatest { createDetailsFlow(it) }
            .shareIn(
                viewModelScope,
                SharingStarted.Eagerly,
                1
            )

    abstract fun createDetailsFlow(id: String): Flow<Resource<ProgramDetails>>

    /**
     * Keys are component ids and values are season ids; a later choice for the same component
     * replaces the earlier one.
     */
    private val selectedSeasons = mutableMapOf<String, String>()
    private val selectedSeasonsFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * With no replay and no subscriber, an emit is dropped, so requests made while loadMoreStatus
     * is not observed are lost.
     */
    private val loadMoreRequests = MutableSharedFlow<Triple<String, Season, Component>>()
    private val loadMoreErrorFlow = MutableSharedFlow<Triple<String, Season, Component>>()

    val status: LiveData<Status> =
        programDetailsFlow.map { it.status }.asLiveData()

    val error: LiveData<Event<Throwable>> =
        programDetailsFlow.mapNotNull { it.error }.map { Event(it) }
            .shareIn(viewModelScope, started = SharingStarted.Lazily).asLiveData()

    /**
     * combine waits until every source has emitted once, so nothing appears until a Resource
     * carries data; the season map starts empty, so it never blocks.
     */
    val programDetails: LiveData<Triple<ProgramDetails, TextSize, Map<String, String>>> =
        combine(
            programDetailsFlow.mapNotNull { it.data }, textSizeRepository.getTextSize(),
            selectedSeasonsFlow
        ) { storyDetails, textSize, selectedSeasons ->
            Triple(storyDetails, textSize, selectedSeasons)
        }.asLiveData()

    /**
     * flatMapLatest cancels an unfinished fetch when a new request arrives. On failure, ERROR is
     * shown for the component, and the same triple is sent to loadMoreErrorFlow so the request can
     * be retried.
     */
    val loadMoreStatus: LiveData<Pair<Status, Component>> =
        loadMoreRequests.flatMapLatest { (id, season, component) ->
            flow {
                emit(Pair(Status.LOADING, component))
                repository.fetchEpisodes(id, season, component)
                emit(Pair(Status.SUCCESS, component))
            }.catch {
                emit(Pair(Status.ERROR, component))
                loadMoreErrorFlow.emit(Triple(id, season, component))
            }
        }.asLiveData()

    val loadMoreError: LiveData<Event<Triple<String, Season, Component>>> =
        loadMoreErrorFlow.mapLatest { Event(it) }.asLiveData()

    fun fetchProgramDetails(id: String) {
        viewModelScope.launch { programIdFlow.emit(id) }
    }

    fun loadMoreEpisodes(storyId: String, season: Season, component: Component) {
        viewModelScope.launch { loadMoreRequests.emit(Triple(storyId, season, component)) }
    }

    fun selectSeason(component: Component, season: Season) {
        selectedSeasons[component.id] = season.id
        selectedSeasonsFlow.value = selectedSeasons.toMap() // Copy so the state flow sees a new map
    }
}
