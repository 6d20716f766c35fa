/*
 * Runs the discover tab. Each fetch call pushes a tab id into a replaying shared flow. That id
 * resolves to a landing id, which is the tab id, else the configured discover id, else the edition
 * id. The landing id drives both a fetch pipeline, which reports loading, success or error, and a
 * component stream paired with text size. A separate stream raises a one-shot event when the
 * edition id is null. The surprise-me helpers read the latest value of componentsLiveData, so they
 * return nothing until that LiveData has an active observer.
 */
package com.pririfen.ui.main.tab.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.RelatedArticle
import com.pririfen.content.model.SurpriseMeComponent
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Event
import com.pririfen.model.Status
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.ui.main.tab.LandingViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import com.pririfen.settings.repository.TextSizeRepository

class DiscoverViewModel(
    private val landingRepository: LandingRepository,
    private val editionRepository: EditionRepository,
    appConfig: AppConfig,
    textSizeRepository: TextSizeRepository
) : LandingViewModel(landingRepository) {

    /**
     * Read position in the surprise-me articles; fetch resets it to 0 and nextArticle wraps it.
     */
    private var articleIndex = 0
    var surpriseMeStickyState: DiscoverFragment.DiscoverScrollListener.SurpriseMeStickyState? = null
    /**
     * Replay of 1 lets the lazily started flows below still see the last requested tab id when
     * they begin collecting.
     */
    private val fetchRequests = MutableSharedFlow<String>(replay = 1)

    // An empty tab id falls back to the stored discover landing id, else the current edition id.
    private val landingIds: SharedFlow<String> = fetchRequests.flatMapLatest { tabTag ->
        if (tabTag.isNotEmpty()) flowOf(tabTag) else appConfig.discoverLandingId.flatMapLatest { id ->
            if (id.isNullOrEmpty()) editionRepository.getEditionId().filterNotNull() else flowOf(id)
        }
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Restarts the edition lookup on each request and emits an event only when that lookup yields
     * null.
     */
    private val editionId = fetchRequests.flatMapLatest {
        editionRepository.getEditionId()
    }.filter { editionId ->
        editionId == null
    }.map {
        Event(Unit)
    }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    val editionIdLiveData: LiveData<Event<Unit>> = editionId.asLiveData()

    /**
     * Does nothing until collected. Each distinct landing id sets LOADING and then SUCCESS or
     * ERROR.
     */
    val fetchComponentFlow = landingIds.onEach { landingId ->
        statusData.value = Status.LOADING
        try {
            landingRepository.fetchComponents(landingId)
            statusData.value = Status.SUCCESS
        } catch (error: Throwable) {
            // A fetch cancelled with the tab's view (gone under a screen of the main graph) is no
            // load error: the view fetches again when it comes back.
            currentCoroutineContext().ensureActive()
            errorData.value = error
            statusData.value = Status.ERROR
        }
    }

    /**
     * Declared after fetchComponentFlow but read only inside its lambda, which runs once
     * collection starts after construction.
     */
    private val statusData = MutableLiveData(Status.SUCCESS)
    val status: LiveData<Status> = statusData
    private val errorData = MutableLiveData<Throwable>()
    /**
     * Shared with replay so a late collector still gets the last error; mapNotNull drops any error
     * whose getContentIfNotHandled returns null.
     */
    val errors = errorData.asFlow().map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        .mapNotNull { it.getContentIfNotHandled() }

    /**
     * Re-emits when either the components or the text size changes; an equal pair is skipped.
     */
    val componentsLiveData = landingIds
        .flatMapLatest { landingRepository.getComponents(it) }
        .combine(textSizeRepository.getTextSize()) { components, textSize -> components to textSize }
        .distinctUntilChanged()
        .asLiveData()

    override suspend fun landingId(): String {
        // Suspends until the first fetch has resolved a landing id.
        return landingIds.first()
    }

    /** The landing's components come in one page: the next token is the landing id itself. */
    override suspend fun fetchNextToken(): String? = landingId()

    fun fetch(tabId: String?) {
        viewModelScope.launch {
            articleIndex = 0
            // A null tab id becomes empty, which selects the stored or edition id in landingIds.
            fetchRequests.emit(tabId.orEmpty())
            reset()
        }
    }

    // Cycles through the articles of the first surprise-me component.
    fun nextArticle(): RelatedArticle? {
        val articles = componentsLiveData.value?.first
            ?.filterIsInstance<SurpriseMeComponent>()
            ?.firstOrNull()
            ?.articles ?: return null
        // With 3 articles, an index of 3 wraps to 0, returns the first article and leaves the
        // index at 1. An empty list returns null.
        if (articleIndex > articles.lastIndex) articleIndex = 0
        return articles.getOrNull(articleIndex++)
    }

    /**
     * False when no components have arrived yet or none of them is a surprise-me component.
     */
    fun hasSurpriseMeComponent(): Boolean {
        return componentsLiveData.value?.first
            ?.filterIsInstance<SurpriseMeComponent>()
            ?.firstOrNull() != null
    }
}
