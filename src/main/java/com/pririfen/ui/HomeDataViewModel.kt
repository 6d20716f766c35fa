/*
 * Loads and refreshes the home screen's data. A call to refresh runs the edition and footer-menu
 * fetches. A success from them, seen through fetchEditionSuccess, emits on autoRefresher. That
 * emission restarts the breaking-news ticker and, combined with the stored edition id, reruns the
 * landing fetch, whose LOADING, ERROR and SUCCESS statuses are shared to observers. Errors thrown
 * by the landing fetch reach errorLiveData and come out of events one at a time. The ticker
 * fetches only between onResume and onPause, so the owner has to register this object as a
 * lifecycle observer.
 */
package com.pririfen.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.resources.AppConstants
import com.pririfen.app_config.AppConfig
import com.pririfen.content.exception.SeithiEmptyLandingIdException
import com.pririfen.content.repository.BreakingNewsRepository
import com.pririfen.content.repository.LandingRepository
import com.pririfen.content.repository.MenuRepository
import com.pririfen.content.repository.PreBidRepository
import com.pririfen.content.repository.SDKConfigRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.util.tickerFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * ViewModel holding the data flows of the home screen.
 */
@ExperimentalCoroutinesApi
class HomeDataViewModel(
    private val clock: Clock,
    private val breakingNewsRepository: BreakingNewsRepository,
    private val landingRepository: LandingRepository,
    private val menuRepository: MenuRepository,
    private val editionRepository: EditionRepository,
    private val appConfig: AppConfig,
    private val prebidConfig: PreBidRepository,
    private val sdkConfigRepository: SDKConfigRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Replay keeps the latest refresh request, so fetchResult still sees a request emitted before
     * it starts collecting.
     */
    private val refresher = MutableSharedFlow<Unit>(replay = 1)

    /**
     * flatMapLatest cancels a running edition fetch when a new refresh arrives. Eager sharing with
     * replay 1 keeps the last result even while nothing observes it.
     */
    val fetchResult: SharedFlow<Resource<Unit>> =
        refresher
            .flatMapLatest { fetchEditionResult() }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * asLiveData collects only while the LiveData has an active observer. Without an observer,
     * success never reaches autoRefresher, and neither the landing fetch nor the ticker starts.
     */
    val fetchEditionSuccess: LiveData<Resource<Unit>> =
        fetchResult.filter { Resource.isSuccess(it) }
            .onEach { autoRefresher.tryEmit(Unit) }
            .asLiveData()

    val errors: LiveData<Throwable?> = fetchResult
        .filter { Resource.isError(it) }
        .map { it.error }
        .asLiveData()


    /**
     * The landing fetch waits for the first emission here, because combine needs a value from both
     * of its sources.
     */
    private val autoRefresher = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Emits the SUCCESS statuses of the landing fetch and a TIMEOUT status once [timeoutMillis] elapsed.
     */
    fun awaitFetchResult(timeoutMillis: Long): LiveData<Status> = merge(
        fetchResultState,
        flow {
            // The timer runs whether or not SUCCESS came first. With 3000 ms and a success after 1
            // s, observers get SUCCESS at 1 s and then TIMEOUT at 3 s.
            delay(timeoutMillis)
            emit(Status.TIMEOUT)
        }
    ).filter { it == Status.SUCCESS || it == Status.TIMEOUT }
        .asLiveData()

    private val editionState: SharedFlow<String?> = editionRepository.observeEdition()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * A new edition id or an autoRefresher emission starts a fresh landing fetch, and
     * flatMapLatest cancels the previous one.
     */
    private val fetchResultState: SharedFlow<Status> =
        combine(editionState, autoRefresher) { editionId, _ -> editionId }
            .flatMapLatest { landingId ->
                currentLandingId = landingId
                // Catching here turns a failed fetch into ERROR without ending the shared flow, so
                // later edition changes or refreshes still fetch.
                fetchResultFlow(landingId).catch {
                    // Setting value is allowed only on the main thread. viewModelScope collects on
                    // the main dispatcher.
                    errorLiveData.value = it
                    emit(Status.ERROR)
                }
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val fetchResults = fetchResultState

    private val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Each error is wrapped in an Event, and mapNotNull drops any for which getContentIfNotHandled
     * gives null.
     */
    val events: Flow<Throwable> = errorLiveData.map { Event(it) }
        .asFlow()
        .mapNotNull { it.getContentIfNotHandled() }

    val secondaryMenu = menuRepository.getSecondaryMenuItems().distinctUntilChanged().asLiveData()

    /**
     * Stays false until onResume is called, so the ticker fetches nothing before the owner
     * registers this observer.
     */
    private var resumed = false


    private var currentLandingId: String? = null

    /**
     * Periodically refreshes the breaking news; the fetch only runs while the screen is resumed.
     */
    private val autoRefreshFlow: Flow<Instant> =
        autoRefresher
            .flatMapLatest {
                // Each autoRefresher emission starts a new ticker, so every successful edition
                // fetch restarts the refresh period.
                clock.tickerFlow(
                    AppConstants.shortDelayMillis,
                    AppConstants.shortDelayMillis
                )
            }
            .onEach {
                if (resumed) { // Fetch only when resumed.
                    // The exception is logged and not rethrown, because a throw out of onEach
                    // would end the launched collection and stop the ticking.
                    try {
                        breakingNewsRepository.fetchBreakingNews()
                    } catch (e: Exception) {
                        AppLogger.tag("DataFlow").d(e)
                    }
                }
            }

    init {
        // The collection lives as long as viewModelScope and ends when the ViewModel is cleared.
        autoRefreshFlow.launchIn(viewModelScope)
    }

    fun refresh() {
        refresher.tryEmit(Unit)
    }

    private fun fetchEditionResult(): Flow<Resource<Unit>> = flow {
        coroutineScope {
            // Both fetches run concurrently. A thrown exception in either cancels the other and
            // propagates out of this flow.
            val results = awaitAll(
                async { editionRepository.fetchEdition() },
                async { editionRepository.fetchFooterMenu() }
            )

            // An error Resource is only logged, and success is still emitted below.
            results.find { Resource.isError(it) }?.let {
                AppLogger.tag("EditionResource").d(it.error)
            }

            // Without a stored edition, select the one matching the local flag, else the first one.
            if (editionRepository.getEditionId().first().isNullOrEmpty()) {
                // Example: if the flag is true and the entities are A (not local) and B (local), B
                // is selected. If none matches the flag, A is selected. An empty list selects
                // nothing.
                val isLocal = editionRepository.getLocalEditionFlag()
                val entities = menuRepository.getEditionMenuEntities()
                (entities.find { it.isLocalEdition == isLocal }
                    ?: entities.firstOrNull())
                    ?.also { editionRepository.selectEdition(it.id, it.isLocalEdition) }
            }

            emit(Resource.success(Unit))
        }
    }

    private fun fetchResultFlow(landingId: String?): Flow<Status> = flow {
        // LOADING comes first, even for an empty id, so the sequence on an empty id is LOADING and
        // then ERROR from the catch above.
        emit(Status.LOADING)

        if(landingId.isNullOrEmpty()) {
            throw SeithiEmptyLandingIdException()
        }

        var secondaryMenuFailed = false
        coroutineScope {

            // A throw from the breaking-news or components fetch cancels the other fetches and
            // ends in ERROR through the catch. The menu failures are handled locally instead.
            awaitAll(
                async { breakingNewsRepository.fetchBreakingNews() },
                async { landingRepository.fetchComponents(landingId) },
                async {
                    try {
                        menuRepository.fetchSecondaryMenuItems(0)
                    } catch (error: Throwable) {
                        // Cancellation is rethrown so that flatMapLatest can still cancel this
                        // fetch.
                        if (error is CancellationException) throw error
                        errorLiveData.value = error
                        secondaryMenuFailed = true
                    }
                },
                // The main menu names the landings the tabs load (their ids are stored as it is
                // fetched); a failure is left to the menu tab, which fetches it again.
                async { runCatching { menuRepository.fetchMainMenuItems(0) } }
            )
        }

        // SUCCESS still follows this, so observers see LOADING, ERROR, SUCCESS, and
        // awaitFetchResult reports the SUCCESS.
        if (secondaryMenuFailed) emit(Status.ERROR)

        // Reached only after all four fetches complete.
        emit(Status.SUCCESS)
    }

    /**
     * Stops the ticker's fetches but not the ticker itself.
     */
    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
    }
}
