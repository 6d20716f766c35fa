/*
 * Drives the home tab: it follows the stored edition id, reads that edition's landing components
 * and pairs them with the text size for display. Fetching starts once a refresh request and a
 * non-empty edition id have both arrived. Breaking news, components and menu are then fetched in
 * parallel, and the progress is reported through status and errorEvents. A clock ticker re-reads
 * breaking news on every tick. A second ticker refreshes live events for the first story of the
 * first PrimaryTopStories component, but only between onResume and onPause, so the model must be
 * registered as a lifecycle observer.
 */
package com.pririfen.ui.main.tab.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.BreakingNews
import com.pririfen.content.model.PrimaryTopStories
import com.pririfen.content.repository.BreakingNewsRepository
import com.pririfen.content.repository.LandingRepository
import com.pririfen.content.repository.LiveEventRepository
import com.pririfen.content.repository.MenuRepository
import com.pririfen.model.Event
import com.pririfen.model.Status
import com.pririfen.model.Resource
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.ui.main.tab.LandingViewModel
import com.pririfen.util.secondsUntilNextMinute
import com.pririfen.util.timeTicker
import app.resources.AppConstants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.logging.AppLogger
import org.threeten.bp.Clock
import com.pririfen.settings.repository.TextSizeRepository

open class HomeViewModel(
    private val clock: Clock,
    private val breakingNewsRepository: BreakingNewsRepository,
    val landingRepository: LandingRepository,
    editionRepository: EditionRepository,
    private val liveEventRepository: LiveEventRepository,
    private val menuRepository: MenuRepository,
    private val appConfig: AppConfig,
    textSizeRepository: TextSizeRepository,
) : LandingViewModel(landingRepository), DefaultLifecycleObserver {

    /**
     * Written by onResume and onPause and read on every live event poll. It starts false, so no
     * live events are fetched until the first onResume.
     */
    private var isResumed = false

    /**
     * replay = 1 keeps the last refresh request, so a refresh() made before fetchFlow is collected
     * still starts a fetch. combine in fetchFlow waits for this flow, so nothing is fetched until
     * refresh() has been called once.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Only changes to its value matter: each increment restarts the live event poller below with a
     * fresh ticker.
     */
    private val liveEventsTrigger = MutableStateFlow(0)

    /**
     * Emits the current time on start, then on every tick of the clock.
     */
    private val tickerFlow = clock.timeTicker(delayMillis = AppConstants.shortDelayMillis(), initialDelayMillis = secondsUntilNextMinute(clock.instant()))
        .onStart { emit(clock.instant()) }

    /**
     * flatMapLatest cancels the previous repository query on each tick, so only the query for the
     * newest instant feeds the LiveData.
     */
    val breakingNewsLiveData = tickerFlow.flatMapLatest {
        breakingNewsRepository.getBreakingNews(it)
    }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * Null ids are dropped, and the empty initial value is filtered out by every consumer below.
     * Eagerly starts collecting at construction, so landingId() can see the id even when nothing
     * else subscribes.
     */
    private val editionIdFlow = editionRepository.getEditionId()
        .filterNotNull()
        .stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ""
        )

    // Components of the current edition, read from the repository
    private val landingComponents = editionIdFlow.filter { it.isNotEmpty() }.flatMapLatest { landingRepository.getComponents(it) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = emptyList())

    /**
     * Started lazily, so nothing runs until a caller collects fetchFlow; by then the status and
     * error LiveData declared below are initialized. Each edition id change or refresh launches
     * its own fetch coroutine without cancelling an earlier one.
     */
    val fetchFlow = combine(editionIdFlow.filter { it.isNotEmpty() }, refreshTrigger) { editionId, _ -> editionId }
        .onEach { id ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                errorLiveData.value = throwable
                // Reached when the breaking news or components fetch throws, which fails the whole
                // awaitAll. The menu fetch cannot get here because it catches its own errors.
                fetchStatusLiveData.value = Status.ERROR
            }) {
                fetchStatusLiveData.value = Status.LOADING
                awaitAll(
                    async { breakingNewsRepository.fetchBreakingNews() },
                    async { landingRepository.fetchComponents(id) },
                    async {
                        try {
                            menuRepository.fetchMainMenuItems(0)
                        } catch (e: Throwable) {
                            AppLogger.tag("Home").d(e)
                        }
                    }
                )
                // Only reached once all three fetches have finished without an uncaught error.
                fetchStatusLiveData.value = Status.SUCCESS
            }
        }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    /**
     * TIMEOUT until the first fetch starts. It is set from viewModelScope, whose main dispatcher
     * allows assigning value directly.
     */
    private val fetchStatusLiveData = MutableLiveData(Status.TIMEOUT)

    val status: LiveData<Status> = fetchStatusLiveData

    private val errorLiveData = MutableLiveData<Throwable>()

    /**
     * Each new throwable is wrapped in an Event, and results for which getContentIfNotHandled
     * returns null are dropped.
     */
    val errorEvents = errorLiveData.map(::Event).asFlow().mapNotNull { it.getContentIfNotHandled() }

    // Id of the first story of the first primary top stories component
    private val storyIdFlow = landingComponents.mapNotNull { components ->
        components.filterIsInstance<PrimaryTopStories>().firstOrNull()?.stories?.firstOrNull()?.id
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    // Continuous poller for live events
    private val fetchLiveEventFlow = liveEventsTrigger.flatMapLatest { storyIdFlow }
        .flatMapLatest { storyId ->
            clock.timeTicker(delayMillis = AppConstants.shortDelayMillis()).onEach {
                // storyIdFlow starts as null and keeps its last id when a component list has no
                // story, so ticks are skipped only until a first id is found.
                if (storyId != null) {
                    fetchLiveEventsIgnoreError(storyId)
                }
            }
        }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)

    /**
     * Pairing the list with the current text size means a text size change alone re-emits.
     * distinctUntilChanged drops emissions where both values are unchanged.
     */
    val components = combine(landingComponents, textSizeRepository.getTextSize()) { components, textSize ->
        components to textSize
    }
        .distinctUntilChanged()
        .asLiveData()

    init {
        // Collects the poller for the view model's lifetime; the lazily started flows it depends
        // on start along with it.
        fetchLiveEventFlow.launchIn(viewModelScope)
    }

    fun dismiss(news: BreakingNews) {
        viewModelScope.launch {
            // Stores the clock's current instant as the close time for this news id.
            breakingNewsRepository.updateLastClose(news.id, now = clock.instant())
        }
    }

    fun refresh() {
        // reset() runs first, then the trigger re-runs fetchFlow for the current edition id.
        reset()
        refreshTrigger.tryEmit(Unit)
    }

    fun refreshLiveEvents() {
        // For example, a change from 0 to 1: a StateFlow only emits on change, and incrementing
        // always changes the value, so every call restarts polling and re-reads the current story
        // id.
        liveEventsTrigger.value++
    }

    private suspend fun fetchLiveEventsIgnoreError(storyId: String) {
        // Polls while paused skip the network call, but the ticker keeps running.
        if (isResumed) {
            // This can emit error.
            try {
                // Any Exception from the refresh is swallowed so one failed poll does not end the
                // ticker flow; the next tick tries again.
                liveEventRepository.refreshAll(storyId = storyId)
            } catch (e: Exception) {
            }
        }
    }

    fun getOutbrainDetails(url: String, isHomePage: Boolean): LiveData<Any?> = liveData {
        // Emits the repository result once, with no loading state.
        emit(landingRepository.fetchOutBrains(url, isHomePage))
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
    }

    /**
     * Waits until a stored edition id is known and returns it.
     */
    override suspend fun landingId(): String = editionIdFlow.first { it.isNotEmpty() }

    /** Load more continues the landing this model shows: the edition's landing. */
    override suspend fun fetchNextToken(): String? = landingId()

    /** The live stream banner last saved by the screen; null until one is. */
    val liveStreamBanner = MutableStateFlow<ComponentEntity.LiveStreamBannerEntity?>(null)

    suspend fun saveLiveStreamBanner(banner: ComponentEntity.LiveStreamBannerEntity) {
        // Because this is a StateFlow, saving a banner equal to the current one does not notify
        // collectors again.
        liveStreamBanner.emit(banner)
    }

    /** Fetches breaking news again; like the menu fetch, a failure is only logged. */
    fun refreshBreakingNews() {
        viewModelScope.launch {
            try {
                // Errors are only logged, so a failed fetch leaves status and errorEvents
                // unchanged.
                breakingNewsRepository.fetchBreakingNews()
            } catch (e: Throwable) {
                AppLogger.tag("Home").d(e)
            }
        }
    }

    /** The highlight passed to a component's items: its stored page, 0 when never set. */
    fun itemIndex(componentId: String): Int = getComponentPage(componentId)

    /** The promoted stories for the url, as a resource (loading is not emitted). */
    fun outbrain(url: String, isTablet: Boolean): LiveData<Resource<List<OutBrainEntity>>> = liveData {
        val result = landingRepository.fetchOutBrains(url, isTablet)
        // Copies status, data and error from the repository result into a new Resource.
        emit(Resource(result.status, result.data, result.error))
    }

    /** Set when a section page sends the user back to the first home page. */
    val firstPageSelected = MutableLiveData(false)

    fun setFirstPageSelected(selected: Boolean) {
        // Assigns value directly, so this must be called on the main thread.
        firstPageSelected.value = selected
    }
}
