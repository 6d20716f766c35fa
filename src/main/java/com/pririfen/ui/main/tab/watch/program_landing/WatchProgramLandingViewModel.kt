/*
 * Drives a programme landing screen from a landing id that fetch pushes into a replayed flow, from
 * which the landing, its components and the paging id are all derived. Component data is updated
 * in place with the text size, autoplay setting and per-component selected season, and re-emitted
 * whenever any of these change. Follow and unfollow actions are joined with the latest programme
 * from setProgrammeInfo before the subscribe or unsubscribe call runs. Follow status needs a
 * programme, a refresh signal and a login state before it emits; after that, successful follow
 * results overwrite it.
 */
package com.pririfen.ui.main.tab.watch.program_landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import account.SubscriptionRequest
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.content.model.Component
import com.pririfen.content.model.ComponentProgramme
import com.pririfen.content.model.Season
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Event
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.settings.repository.VideoAutoPlayRepository
import com.pririfen.ui.main.tab.LandingViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class WatchProgramLandingViewModel(
    landingRepository: LandingRepository,
    textSizeRepository: TextSizeRepository,
    authenticationRepository: AuthenticationRepository,
    internal val userInfoRepository: UserInfoRepository,
    videoAutoPlayRepository: VideoAutoPlayRepository
) : LandingViewModel(landingRepository) {

    /**
     * Replay of one lets landingId() and late collectors get the most recent id; before the first
     * fetch, landingId() suspends.
     */
    private val landingIdFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * With no replay, a load-more request emitted while loadMoreLiveData has no active observer is
     * dropped.
     */
    private val loadMoreFlow = MutableSharedFlow<Pair<Component, Season>>()

    var topicSelected: Boolean = false

    /**
     * Maps each component id to its selected season id.
     */
    private val selectedSeasonFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    // Errors from loading the landing are forwarded to the error LiveData
    private val landingFlow = landingIdFlow.asSharedFlow().flatMapLatest { id ->
        landingRepository.landing(id).catch { errorSourceLiveData.postValue(it) }
    }

    /**
     * The catch lambda reads errorSourceLiveData, which is declared below; this works because the
     * lambda only runs once the LiveData collects, after construction.
     */
    val landingLiveData = landingFlow.asLiveData()

    private val errorSourceLiveData = MutableLiveData<Throwable>()
    val errorEventLiveData: LiveData<Event<Throwable>> = errorSourceLiveData.map { Event(it) }

    /**
     * distinctUntilChanged sits before the combines, so it only filters repeated repository
     * results; a later text size change still re-emits the same object with the new scale applied.
     */
    val componentsLiveData = landingIdFlow
        .flatMapLatest { landingRepository.components(it) }
        .distinctUntilChanged()
        .combine(textSizeRepository.getTextSize()) { data, fontScale ->
            data?.setFontScale(fontScale)
            data
        }
        .combine(videoAutoPlayRepository.observe()) { data, autoPlay ->
            data?.setAutoPlay(autoPlay)
            data
        }
        .combine(selectedSeasonFlow) { data, selectedSeasonMap ->
            data?.setSelectedSeasonState(selectedSeasonMap)
            data
        }
        .asLiveData()

    /**
     * flatMapLatest cancels an unfinished load-more when a newer request arrives.
     */
    val loadMoreLiveData = loadMoreFlow
        .flatMapLatest { (component, season) -> landingRepository.loadMore(component, season) }
        .asLiveData()

    private val programmeInfoFlow = MutableSharedFlow<ComponentProgramme>(replay = 1)

    /**
     * distinctUntilChanged stops the same programme, set twice, from re-running the follow
     * pipelines.
     */
    private val programmeValues = programmeInfoFlow.mapNotNull { programmeValue -> programmeValue }
        .distinctUntilChanged()

    private val followActionFlow = MutableSharedFlow<Boolean>()
    /**
     * Replay of one keeps a refresh sent before the status flow has a programme, so it still
     * counts once the programme arrives.
     */
    private val followRefreshFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Only true actions pass. A later distinct programme makes combine emit again with the last
     * action. Any response whose data is not exactly true counts as failure.
     */
    private val addFollowResult = combine(
        followActionFlow.filter { it },
        programmeValues
    ) { isFollow, programmeInfo -> SubscriptionRequest(programmeInfo.id, isFollow) }
        .mapLatest { userInfoRepository.subscribe(it).data == true }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Eager sharing runs the subscribe call even when nothing observes this LiveData.
     */
    val addFollowResultLiveData: LiveData<Event<Boolean>> = addFollowResult.asLiveData().map { Event(it) }

    private val removeFollowResult = combine(
        followActionFlow.filter { !it },
        programmeValues
    ) { isFollow, programmeInfo -> SubscriptionRequest(programmeInfo.id, isFollow) }
        .mapLatest { userInfoRepository.unsubscribe(it).data == true }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    val removeFollowResultLiveData: LiveData<Event<Boolean>> = removeFollowResult.asLiveData().map { Event(it) }

    /**
     * A login change re-runs the check; a logged-out user gets false without a repository call.
     */
    private val followStatusFlow = combine(
        followRefreshFlow,
        programmeValues,
        authenticationRepository.userFlow().map { it != null }
    ) { _, programme, isLoggedIn -> programme to isLoggedIn }
        .flatMapLatest { (programme, isLoggedIn) ->
            if (isLoggedIn) userInfoRepository.checkFollowStatus(programme.id) else flowOf(false)
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Successful follow / unfollow results update the status without a refresh
    private val followStatusState = merge(
        followStatusFlow,
        addFollowResult.filter { it }.map { true },
        removeFollowResult.filter { it }.map { false },
    )
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Each status is paired with false as the first element.
     */
    val followStatusLiveData = followStatusState.map { false to it }.asLiveData()

    fun addFollowedTopic() {
        viewModelScope.launch { followActionFlow.emit(true) }
    }

    fun fetch(id: String) {
        viewModelScope.launch {
            // reset() runs before the new id is emitted, in the same coroutine.
            reset()
            landingIdFlow.emit(id)
        }
    }

    fun loadMore(component: Component, season: Season) {
        viewModelScope.launch {
            loadMoreFlow.emit(component to season)
        }
    }

    fun refreshFollowTopics() {
        viewModelScope.launch { followRefreshFlow.emit(Unit) }
    }

    fun removeFollowedTopic() {
        viewModelScope.launch { followActionFlow.emit(false) }
    }

    fun setProgrammeInfo(programme: ComponentProgramme) {
        viewModelScope.launch {
            programmeInfoFlow.emit(programme)
        }
    }

    /**
     * The season map is read and replaced inside the launched coroutine, not at call time.
     */
    fun setSelectedSeason(component: Component, season: Season) {
        viewModelScope.launch {
            // Only this component's entry changes, so other components keep their season selection.
            selectedSeasonFlow.value = selectedSeasonFlow.value + (component.id to season.seasonId)
        }
    }

    /**
     * Returns the latest fetched id, or suspends until fetch has run.
     */
    override suspend fun landingId(): String = landingIdFlow.first()

    /** More stories of the landing's components are asked for by the landing's id. */
    override suspend fun fetchNextToken(): String? = landingId()

    /** The landing's errors, under the name the screen observes. */
    val errorLiveData: LiveData<Event<Throwable>> get() = errorEventLiveData

    /** The playlists' more button status with the playlist it belongs to. */
    val watchItemStatusLiveData get() = loadMoreLiveData
}
