/*
 * Drives the watch tab by turning a requested landing id, or a fallback from the stored config or
 * the edition, into one query. That query starts each fetch and chooses which stored components
 * are observed. Loading status and errors go out through LiveData. The component list is combined
 * with auto play, selected seasons and text size, so a change in any of them emits again.
 * Load-more requests pass through a shared flow and report their status together with the
 * component they belong to.
 */
package com.pririfen.ui.main.tab.watch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.Component
import com.pririfen.content.model.InfinityComponent
import com.pririfen.content.model.ProgramPlaylistComponent
import com.pririfen.content.model.Season
import com.pririfen.content.repository.LandingRepository
import com.pririfen.core.Four
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.ui.main.tab.LandingViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.settings.repository.VideoAutoPlayRepository
import com.pririfen.settings.model.VideoAutoPlay

class WatchViewModel(
    private val landingRepository: LandingRepository,
    editionRepository: EditionRepository,
    videoAutoPlayRepository: VideoAutoPlayRepository,
    textSizeRepository: TextSizeRepository,
    appConfig: AppConfig,
) : LandingViewModel(landingRepository) {

    /**
     * Null only before the first fetchData call, because fetchData always emits a non-null string.
     */
    private val fetchRequests = MutableStateFlow<String?>(null)
    /**
     * Starts at SUCCESS, so status does not show loading before the first query arrives.
     */
    private val loadStatus = MutableLiveData(Status.SUCCESS)
    /**
     * The extra buffer of one lets tryEmit in requestLoadMore hand over a request without
     * suspending.
     */
    private val loadMoreRequests2 = MutableSharedFlow<Pair<Component, Season>>(extraBufferCapacity = 1)
    /**
     * Maps a component id to its selected season id.
     */
    internal val selectedSeasons = MutableStateFlow<Map<String, String>>(emptyMap())
    private val searchQuery = MutableStateFlow("")

    private val errorEvent = MutableLiveData<Event<Throwable>>()

    /**
     * Only events whose contentIfNotHandled is non-null get through.
     */
    val errorFlow = errorEvent
        .asFlow()
        .mapNotNull { it.contentIfNotHandled }

    // Falls back to the stored watch landing, else the edition's, when no id was requested
    private val queryFlow = fetchRequests.flatMapLatest {
        // A null or empty request falls back to the stored watch landing id, else the edition's
        // query, so fetchData(null) and fetchData("") behave the same.
        if (it.isNullOrEmpty()) appConfig.watchLandingIdFlow.flatMapLatest { id ->
            if (id.isNullOrEmpty()) editionRepository.getEditionFlow() else flowOf(id)
        } else flowOf(it)
    }.distinctUntilChanged().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ""
    )
    /**
     * The initial "" from queryFlow also produces an event here.
     */
    val emptyQueryEvents = queryFlow
        .map { if (it.isEmpty()) Event(Unit) else null }
        .distinctUntilChanged()

    /**
     * Runs once for each distinct query, starting with the initial "". The query is stored before
     * the fetch, so landingId and getSearchQuery already name the landing being loaded. Exceptions
     * are caught inside onEach, so one failed fetch does not stop later queries.
     */
    private val fetchJob = queryFlow
        .onEach {
            loadStatus.value = Status.LOADING
            try {
                searchQuery.value = it
                landingRepository.fetchComponents(it)
                loadStatus.value = Status.SUCCESS
            } catch (e: Throwable) {
                errorEvent.value = Event<Throwable>(e)
                loadStatus.value = Status.ERROR
            }
        }
        .launchIn(viewModelScope)

    /**
     * flatMapLatest stops observing the previous landing when the query changes. combine emits
     * nothing until every source has emitted at least once.
     */
    val components = queryFlow.flatMapLatest {
        landingRepository.getComponents(it)
    }.combine(videoAutoPlayRepository.observe()) { components, autoPlayState ->
        components to autoPlayState
    }.combine(selectedSeasons) { (comps, isAutoEnabled), selected ->
        Triple(comps, isAutoEnabled, selected)
    }.combine(textSizeRepository.getTextSize()) { (comps, isAutoEnabled, selected), textSize ->
        Four(comps, isAutoEnabled, selected, textSize)
    }.asLiveData().distinctUntilChanged()

    /**
     * A new request cancels a load that is still running. catch turns a failure into ERROR, so the
     * stream keeps going. This flow is cold over the shared flow, so each collector runs its own
     * loads.
     */
    val loadMoreStatus = loadMoreRequests2.flatMapLatest { (component, season) ->
        flow<Pair<Status, Component>> {
            emit(Status.LOADING to component)
            landingRepository.loadMoreProgramPlaylist(season)
            emit(Status.SUCCESS to component)
        }.catch {
            emit(Status.ERROR to component)
        }
    }

    val status: LiveData<Status>
        get() = loadStatus

    /**
     * fetchRequests is a StateFlow, so requesting the same id again does not trigger a new fetch.
     * The base reset() still runs.
     */
    fun fetchData(query: String?) {
        viewModelScope.launch {
            fetchRequests.emit(query.orEmpty())
            reset()
        }
    }

    fun getSearchQuery() = searchQuery.value

    fun requestLoadMore(component: Component, season: Season) {
        loadMoreRequests2.tryEmit(component to season)
    }

    fun selectSeason(component: Component, season: Season) {
        // Adds to the map, so each component keeps its own selected season.
        selectedSeasons.value = selectedSeasons.value + (component.id to season.seasonId)
    }

    /**
     * first() returns the StateFlow's current value at once, which is "" until a landing id is
     * resolved.
     */
    override suspend fun fetchNextToken() = queryFlow.first()

    override suspend fun landingId() = queryFlow.first()

    /**
     * The landing loading or last loaded: the id given, else the stored watch landing's or the
     * edition's.
     */
    val landingId: String
        get() = searchQuery.value

    /**
     * The landing's stored components with the status of the latest load, again when a season is
     * picked (the screen maps them with the selected seasons).
     */
    val landingResult = combine(loadStatus.asFlow(), queryFlow.flatMapLatest {
        landingRepository.getComponents(it)
    }, selectedSeasons) { status, components, _ -> Resource(status, components, null) }

    /** The user's auto play setting, ALWAYS until it is read. */
    val videoAutoPlay = videoAutoPlayRepository.observe()
        .stateIn(viewModelScope, SharingStarted.Eagerly, VideoAutoPlay.ALWAYS)

    /** The more button's status with the component it belongs to. */
    val moreButtonState = loadMoreStatus

    /**
     * Null and "" behave the same here.
     */
    fun loadLanding(id: String?) = fetchData(id)

    fun loadMore(component: InfinityComponent) = loadMoreStory(component)

    fun changeSeason(component: ProgramPlaylistComponent, season: Season) = selectSeason(component, season)

    /**
     * Returns false while the setting is unread, because videoAutoPlay starts at ALWAYS.
     */
    fun isAutoPlayDisabled(): Boolean = videoAutoPlay.value == VideoAutoPlay.NEVER
}
