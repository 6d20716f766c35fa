/*
 * Drives the listen landing screen from a stream of edition requests. Each request resolves either
 * to the edition it names or, when it is empty, to the repository's current edition, and that
 * edition triggers a component fetch and a component subscription. Fetch progress is published as
 * loading, success or error events. Components are re-emitted on every clock tick with the time
 * set on hero radio components, and each emission is paired with the text size. A separate stream
 * emits an event when the repository reports no edition, and none of these streams emit until
 * fetchData is called.
 */
package com.pririfen.ui.main.tab.menu.listen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.HeroRadioComponent
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.util.secondsUntilNextMinute
import com.pririfen.util.tickerFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import org.threeten.bp.Clock
import com.pririfen.settings.repository.TextSizeRepository
import ticker.TickerInterval

class ListenLandingViewModel(
    landingRepo: LandingRepository,
    editionRepo: EditionRepository,
    clock: Clock,
    private val appConfig: AppConfig,
    textSizeRepository: TextSizeRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Replays the last request so streams that subscribe later still see it; an empty string means
     * fall back to the repository's edition.
     */
    private val requests = MutableSharedFlow<String>(replay = 1)

    /**
     * Emits the current instant at once, then on TickerInterval.period() after the delay from
     * secondsUntilNextMinute, so time-dependent components refresh.
     */
    private val ticker = clock.tickerFlow(TickerInterval.period(), secondsUntilNextMinute(clock.instant()))
        .onStart { emit(clock.instant()) }

    /**
     * Null repository editions are dropped here and reported through eventsLiveData instead;
     * distinctUntilChanged keeps a repeated request for the same edition from refetching.
     */
    private val editions = requests
        .flatMapLatest { currentEdition -> if (currentEdition.isNotEmpty()) flowOf(currentEdition) else editionRepo.getEditions().filterNotNull() }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    // Emits an event whenever no edition is available
    val eventsLiveData = requests
        .flatMapLatest { currentEdition -> if (currentEdition.isNotEmpty()) flowOf(currentEdition) else editionRepo.getEditions() }
        .filter { currentEdition -> currentEdition == null }
        .map { Event(Unit) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
        .asLiveData()

    /**
     * Each new edition cancels any fetch still running for the previous one, and a failed fetch
     * emits an error instead of ending the stream.
     */
    val statusLiveData = editions
        .flatMapLatest {
            flow {
                emit(Resource.loading(null))
                landingRepo.fetchComponents(it)
                emit(Resource.success(Unit))
            }.catch { error ->
                emit(Resource.error(error, null))
            }
        }.map {
            Event(it)
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)
        .asLiveData()

    /**
     * Subscribe to new components from [getComponents] and add the current time,
     * so we can observe when the status of each radio changes
     */
    val contentLiveData = combine(
        editions.flatMapLatest { landingRepo.getComponents(it) }.combine(ticker) { components, now ->
            components.forEach { component -> if (component is HeroRadioComponent) component.now = now }
            // Components are changed in place, so each tick re-emits the same list with updated
            // times.
            components
        },
        textSizeRepository.getTextSize()
    ) { contents, textSize ->
        contents to textSize
    }.asLiveData()

    /**
     * A null edition is sent as an empty string, which selects the repository's edition.
     */
    fun fetchData(edition: String?) {
        viewModelScope.launch {
            requests.emit(edition ?: "")
        }
    }
}
