package com.pririfen.ui.main.tab.watch.schedule_program

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.ScheduleProgramComponent
import com.pririfen.content.model.Program
import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.mapper.toProgram
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Status
import com.pririfen.util.tickerFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import app.resources.AppConstants
import schedule.DateItem

/**
 * Interface notes
 *
 * Data
 * - Call [fetchData] to load the schedule of a landing
 * - Observe [status] to get the fetch status
 * - Observe [dates] to get the date selector items
 * - Observe [selectedProgrammes] to get:
 *      - the programmes of the selected date
 *      - empty list if the selected date has no programmes
 *      - whether the selected date is the first date
 * - Call [selectDate] to set selected date
 *      - listen to [selectedProgrammes] for data
 *
 * Timed event
 * - While resumed, the schedule is fetched again on every tick of the polling timer
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleProgramViewModel(
    private val clock: Clock,
    private val landingRepository: LandingRepository,
) : ViewModel(),
    DefaultLifecycleObserver {

    // Landing id and program file to fetch
    private val fetchEvent = MutableSharedFlow<Pair<String, String>>(replay = 1)

    // If true, the program file is taken from the landing's schedule program component
    private var onDemandFetchEvent = false

    // If false, the polling timer skips fetching
    private var subscribed = false

    // Program file of the landing's schedule program component
    private var programFile: String? = null

    // Selected date
    private var selectedDate = ""
    private val selectEvent = MutableStateFlow("")

    // Refetches the schedule on every tick of the polling timer
    private val autoRefreshFlow = fetchEvent
        .flatMapLatest { data ->
            // Polling timer
            clock.tickerFlow(AppConstants.pollingInterval(), AppConstants.pollingInterval())
                .onEach {
                    // Schedule data
                    if (!subscribed) return@onEach
                    // Catching here keeps the polling timer alive. An exception escaping onEach
                    // would end the launchIn collection and stop refreshes for all later landings.
                    try {
                        // The mode is read on every tick, so it follows the latest fetchData call.
                        // In on-demand mode nothing is fetched until the status flow has resolved
                        // programFile.
                        if (onDemandFetchEvent) {
                            // Fetch using the program file of the component
                            programFile?.let { landingRepository.fetchFullScheduleProgram(data.first, it) }
                        } else {
                            // Fetch using the given program file
                            landingRepository.fetchFullScheduleProgram(data.first, data.second)
                        }
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
        }

    // Programmes grouped by schedule date, at most 7 dates
    private val landingProgramFiles = fetchEvent
        .flatMapLatest { landingRepository.getFullScheduleProgram(it.first).map(::toPrograms) }
        .map { programmes ->
            programmes
                .filter { it.scheduleDate.isNullOrEmpty().not() }
                .groupBy { it.scheduleDate.orEmpty() }
                .map { Pair(first = it.key, second = it.value) }
                .take(n = 7)
        }
        .distinctUntilChanged()

    // Data for date selector
    val dates = landingProgramFiles.map { programmes ->
        val dates = programmes
            .filter { it.first.isNotEmpty() }
            .map { DateItem(it.first, false) }
        // If the remembered date is no longer in the list, no item is marked selected.
        if (selectedDate.isNotEmpty()) {
            dates.firstOrNull { it.date == selectedDate }?.apply { selected = true }
        } else {
            // On the first load with no selection, the first date is chosen and remembered, so
            // later refreshes keep it selected.
            dates.firstOrNull()?.apply {
                selectedDate = date
                selected = true
            }
        }
        dates
    }
        .asLiveData()

    // Programmes for the selected date, or the first date if none is selected,
    // paired with whether that date is the first date
    val selectedProgrammes = combine(landingProgramFiles, selectEvent) { side1, side2 -> side2 to side1 }
        .map { (selected, programmes) ->
            val first = programmes.firstOrNull()?.first.orEmpty()
            // An empty selection falls back to the first date.
            val date = selected.ifEmpty { first }
            val programme = programmes.firstOrNull { it.first == date }
            // A date is only remembered when it exists in the data. An unknown date gives an empty
            // list paired with false.
            if (programme != null) selectedDate = date
            // With no programmes and no selection, both dates are empty, so this gives an empty
            // list paired with true.
            programme?.second.orEmpty() to (first == date)
        }
        .distinctUntilChanged()
        .asLiveData()

    // Full schedule programmes fetch status
    val status = fetchEvent
        .flatMapLatest { data ->
            flow {
                // This runs only while status has an active observer, because asLiveData collects
                // lazily. A newer fetchEvent cancels an unfinished fetch.
                emit(Status.LOADING)
                if (!onDemandFetchEvent) {
                    landingRepository.fetchFullScheduleProgram(data.first, data.second)
                } else {
                    // Stored so the polling timer can reuse it. It stays null when the landing has
                    // no ScheduleProgramComponent, and then nothing is fetched.
                    programFile = landingRepository.getComponents(data.first)
                        .first()
                        .filterIsInstance<ScheduleProgramComponent>()
                        .firstOrNull()
                        ?.programFile
                    programFile?.let { landingRepository.fetchFullScheduleProgram(data.first, it) }
                }
                // Any exception from getComponents or the fetch becomes ERROR through catch.
                emit(Status.SUCCESS)
            }.catch { emit(Status.ERROR) }
        }
        .asLiveData()

    init {
        autoRefreshFlow.launchIn(viewModelScope)
    }

    /**
     * @param landingId to fetch schedule
     * @param programFile to fetch schedule when [onDemandFetchEvent] is false
     * @param onDemandFetchEvent if true, the program file of the landing's schedule program component is used
     */
    fun fetchData(
        landingId: String,
        programFile: String,
        onDemandFetchEvent: Boolean,
    ) {
        // Set before emitting, so both the status flow and the polling timer see the mode for this
        // event.
        this.onDemandFetchEvent = onDemandFetchEvent
        // replay = 1 lets collectors that start later still receive the latest landing.
        viewModelScope.launch { fetchEvent.emit(landingId to programFile) }
    }

    fun selectDate(date: String) {
        // StateFlow drops a value equal to the current one, so selecting the same date again does
        // not re-emit.
        viewModelScope.launch { selectEvent.emit(date) }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The timer keeps ticking while paused. Only the fetch is skipped.
        subscribed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        subscribed = true
    }
}

// The programmes of the landing's schedule program components, in their stored order
private fun toPrograms(components: List<ComponentWithDetailsEntity>): List<Program> =
    components.flatMap { component -> component.sortedProgrammes.map { it.toProgram() } }
