/*
 * Drives the games landing screen: each fetchData call, including the one in init, emits into
 * fetchTrigger, which restarts the repository's games collection. Every result updates statusState
 * and is replayed through the shared gamesResultFlow. The landing items and one-shot error events
 * are derived from that flow as LiveData. Instruction flags and the theme go through repositories,
 * and buildGameKey joins a stored device ID with part of a game ID.
 */
package com.pririfen.ui.main.tab.games

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.content.repository.GamesRepository
import com.pririfen.model.Event
import com.pririfen.model.Status
import com.pririfen.settings.model.Theme
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.navigation.SectionSelection
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.settings.repository.ThemeRepository

@HiltViewModel
class GamesLandingViewModel @javax.inject.Inject constructor(
    private val gamesRepository: GamesRepository,
    private val textSizeRepository: TextSizeRepository,
    private val themeRepository: ThemeRepository,
    private val sharePref: SharedPreferences,
) : ViewModel() {

    var deepLinkInfo: SectionSelection? = null
    fun updateDeepLinkInfo(deepLinkInfo: SectionSelection) {
        this.deepLinkInfo = deepLinkInfo
    }

    /**
     * The instruction methods only delegate to gamesRepository, so no flag is cached in this view
     * model.
     */
    fun isInstructionShown(key: InstructionFor): Boolean {
        return gamesRepository.isInstructionShow(key)
    }

    fun isInstructionsDialogShowing(): Boolean {
        return gamesRepository.isInstructionsDialogShowing()
    }

    fun markInstructionShown(key: InstructionFor) {
        return gamesRepository.setInstructionShow(key)
    }

    fun setInstructionsDialogShowing(showing: Boolean) {
        return gamesRepository.setInstructionsDialogShowingState(showing)
    }

    /**
     * A replay of one keeps the latest trigger, so the eager collector started by shareIn still
     * sees the init fetch, whichever of the two runs first.
     */
    private val fetchTrigger = MutableSharedFlow<String>(1)

    /**
     * Null until the first result arrives.
     */
    private val statusState = MutableStateFlow<Status?>(null)
    /**
     * flatMapLatest cancels an unfinished getGames collection when fetchData is called again.
     * onEach copies every result's status into statusState. The latest result is replayed, so a
     * list fetched before the games screen observes it still shows there.
     */
    val gamesResultFlow = fetchTrigger.flatMapLatest {
        gamesRepository.getGames().onEach { result -> statusState.value = result.status }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1).distinctUntilChanged()

    /**
     * Results with no data, or whose buildItems gives null, are dropped, so the list keeps its
     * last items.
     */
    val gamesLiveData: LiveData<List<LandingItem>> = gamesResultFlow.map { result ->
        result.data?.buildItems()
    }.filterNotNull().asLiveData()

    val statusLiveData: LiveData<Status?> = statusState.asLiveData()

    /**
     * Each distinct error is wrapped in an Event once. The same error repeated with no non-error
     * result between emits nothing.
     */
    val errorLiveData = gamesResultFlow
        .map { it.error }.distinctUntilChanged().filterNotNull()
        .map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 0).asLiveData()

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            // The value is ignored. A shared flow does not skip equal values, so every call
            // refetches.
            fetchTrigger.emit("")
        }
    }

    fun getTheme(): Theme {
        return themeRepository.getTheme
    }

    fun buildGameKey(gameUuid: String): String {
        val deviceId = sharePref.getString("DeviceID", "")
        // Only the part before the first dash is kept: device "d1" with "ab12-cd" gives "d1_ab12".
        // An ID with no dash is kept whole.
        return "${deviceId}_${gameUuid.substringBefore("-")}"
    }
}
