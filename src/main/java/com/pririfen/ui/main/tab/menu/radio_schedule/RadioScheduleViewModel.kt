/*
 * A radio schedule screen's state is driven by a landing id that fetch pushes into a replaying
 * shared flow. From that id it derives a one-shot load status, a periodic background refetch, the
 * stored components, and the stored schedule joined with a ticking on-air instant and the text
 * size. Nothing loads until fetch is called. The refetch ticker only fetches between onResume and
 * onPause, so the ViewModel has to be registered as a lifecycle observer. Page changes replay
 * through their own shared flow, and programme taps become events.
 */
package com.pririfen.ui.main.tab.menu.radio_schedule

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pririfen.content.mapper.toRadioSchedule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.RadioProgramme
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.util.secondsUntilNextMinute
import com.pririfen.util.tickerFlow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import refresh.RefreshIntervals
import com.pririfen.settings.repository.TextSizeRepository

class RadioScheduleViewModel(landingRepo: LandingRepository,
                             clock: Clock,
                             private val appConfig: AppConfig,
                             textSizeRepository: TextSizeRepository

) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Replay of one lets LiveData that start collecting later still get the latest id, and
     * transformLatest cancels the previous id's work when a new id arrives.
     */
    private val landingIdFlow = MutableSharedFlow<String>(replay = 1)

    /**
     * Written by the lifecycle callbacks and read on each tick; it stays false until the first
     * onResume.
     */
    private var isResumed: Boolean = false

    private val refreshRequests = MutableSharedFlow<String>(replay = 1)

    // Periodically refetches the landing components while the screen is resumed; errors are ignored
    private val radioScheduleFlow = landingIdFlow
        .transformLatest { landingId ->
            emitAll(clock.tickerFlow(
                RefreshIntervals.autoRefreshMillis(),
                initialDelayMillis = secondsUntilNextMinute(clock.instant()),
            )
                .onEach {
                    // Ticks keep arriving while paused; only the fetch is skipped.
                    if (isResumed) {
                        try {
                            landingRepo.fetchComponents(landingId)
                        } catch (e: Throwable) {
                        }
                    }
                })
        }

    /**
     * Each id yields loading, then either success or an error carrying the throwable; the fetch
     * runs only while this LiveData has an observer.
     */
    private val landingStatus = landingIdFlow
        .transformLatest { landingId ->
            emitAll(
                flow {
                    try {
                        emit(Resource.loading(null))

                        landingRepo.fetchComponents(landingId)

                        emit(Resource.success(Unit))
                    } catch (e: Throwable) {
                        e.printStackTrace()

                        emit(Resource.error(e, null))
                    }
                }
            )
        }.asLiveData()

    private val pageFlow = MutableSharedFlow<Int>(replay = 1)

    /**
     * A new observer receives the last emitted page index.
     */
    private val pageLiveData = pageFlow.asLiveData()

    // Emits the current instant right away, then on every tick
    private val onAirFlow = clock.tickerFlow(RefreshIntervals.onAirUpdateMillis(), initialDelayMillis = secondsUntilNextMinute(clock.instant()))
        .onStart { emit( clock.instant()) }

    /**
     * The schedule and on-air pair is deduplicated before the text size is joined, so a text size
     * change alone re-emits the triple with the latest pair unchanged; a null stored schedule
     * passes through as null.
     */
    private val radioScheduleLiveData =
        combine(combine(landingIdFlow.transformLatest { emitAll(landingRepo.getRadioSchedule(it).map { entity -> entity?.toRadioSchedule() }) },
            onAirFlow,{ sch, onAir ->
                sch to onAir
            }).distinctUntilChanged(), textSizeRepository.getTextSize()) { (sch, onAir), size ->
            Triple(sch, onAir, size)
        }.asLiveData()


    private val components = landingIdFlow
        .transformLatest { emitAll(landingRepo.getComponents(it)) }
        .distinctUntilChanged()
        .asLiveData()

    private val selectedProgramme = MutableLiveData<RadioProgramme>()
    /**
     * Every selection, even of the same programme twice, is wrapped in a new Event.
     */
    internal val programmeEvents =
        selectedProgramme.map { programme -> Event(programme) }

    init {
        // Runs for the ViewModel's lifetime whether or not anything observes it, and idles until
        // the first landing id.
        radioScheduleFlow.launchIn(viewModelScope)
        onAirFlow.launchIn(viewModelScope)
    }

    /**
     * An equal id is still emitted, restarting the status fetch and the refetch ticker.
     */
    fun fetch(landingId: String) {
        viewModelScope.launch {
            landingIdFlow.emit(landingId)
        }
    }

    /**
     * Suspends until appInfoFlow yields its first value.
     */
    suspend fun getAppInfo() = appConfig.appInfoFlow.first()

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
    }

    fun getComponents() = components

    fun getPage() = pageLiveData

    fun changePage(page: Int) {
        viewModelScope.launch {
            pageFlow.emit(page)
        }
    }

    fun showPageByDayOfWeek(dayOfWeek: DayOfWeek) {
        viewModelScope.launch {
            // The page index is the ordinal of the matching ScheduleByDayPage entry, so it follows
            // that enum's declaration order, not DayOfWeek's.
            val page = when(dayOfWeek) {
                DayOfWeek.MONDAY -> ScheduleByDayPage.MONDAY
                DayOfWeek.TUESDAY -> ScheduleByDayPage.TUESDAY
                DayOfWeek.WEDNESDAY -> ScheduleByDayPage.WEDNESDAY
                DayOfWeek.THURSDAY -> ScheduleByDayPage.THURSDAY
                DayOfWeek.FRIDAY -> ScheduleByDayPage.FRIDAY
                DayOfWeek.SATURDAY -> ScheduleByDayPage.SATURDAY
                DayOfWeek.SUNDAY -> ScheduleByDayPage.SUNDAY
            }
            pageFlow.emit(page.ordinal)
        }
    }

    fun getLandingStatus() = landingStatus

    fun getRadioSchedule() = radioScheduleLiveData

    /** The schedule with the on-air instant and text size, as the day pages observe it. */
    @get:JvmName("radioScheduleOfDays") val radioSchedule get() = radioScheduleLiveData


    fun selectProgramme(programme: RadioProgramme){
        // Uses setValue, so it has to be called on the main thread.
        selectedProgramme.value = programme
    }

    fun getProgrammeEvents() = programmeEvents

    /** fetch() under the name the schedule screen calls. */
    fun fetchLanding(landingId: String) = fetch(landingId)

    /** The schedule triple the header reads its text size from. */
    val headerInfo get() = radioScheduleLiveData
}
