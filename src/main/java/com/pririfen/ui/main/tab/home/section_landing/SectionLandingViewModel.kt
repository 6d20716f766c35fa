/*
 * Drives a section landing screen. Each landing id pushed into a replaying shared flow feeds two
 * streams: a load status stream, and the repository's components combined with the text size
 * setting. flatMapLatest cancels the work for the previous id when a new id arrives. Fetch
 * failures are stored in a LiveData and exposed as one-shot events. The media player is stopped
 * before each new fetch and on clear, and paused when an observed lifecycle pauses.
 */
package com.pririfen.ui.main.tab.home.section_landing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.content.model.BrandedSectionInfiniteComponent
import com.pririfen.content.model.Component
import com.pririfen.content.model.Media
import com.pririfen.content.repository.LandingRepository
import com.pririfen.model.Event
import com.pririfen.model.Status
import com.pririfen.settings.model.TextSize
import com.pririfen.settings.repository.EditionRepository
import com.pririfen.ui.main.tab.LandingViewModel
import player.MediaPlayerHolder
import player.MediaPlayerManager as PlayerManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository

class SectionLandingViewModel(
    landingRepository: LandingRepository,
    private val editionRepository: EditionRepository,
    textSizeRepository: TextSizeRepository,
    private val playerManager: PlayerManager
) : LandingViewModel(landingRepository), DefaultLifecycleObserver {

    /**
     * A replay of 1 keeps the latest id, so late collectors and landingId() still receive it.
     */
    private val landingIds = MutableSharedFlow<String>(1)

    /**
     * Sharing starts lazily with the first observer and then stays active in viewModelScope, so
     * the fetch for the current id runs once and is shared.
     */
    val status: LiveData<Status> = landingIds
        .flatMapLatest { landingId ->
            flow {
                emit(Status.LOADING)
                landingRepository.fetchComponents(landingId)
                emit(Status.SUCCESS)
            }.catch { error ->
                errors.value = error
                emit(Status.ERROR)
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily)
        .asLiveData()

    private val errors = MutableLiveData<Throwable>()
    /**
     * Each stored throwable is wrapped in a new Event, so the screen can handle each error once.
     */
    val errorEvents: LiveData<Event<Throwable>> = errors.map { it.toErrorEvent() }

    fun playMedia(media: Media): MediaPlayerHolder {
        return playerManager.play(media)
    }

    /**
     * Without replay, a request emitted while nothing collects loadInfiniteStatus is dropped.
     */
    private val infiniteRequests = MutableSharedFlow<BrandedSectionInfiniteComponent>()

    private val loadInfiniteStatus: LiveData<Status> = infiniteRequests
        .flatMapLatest { request ->
            flow {
                emit(Status.LOADING)
                val component = request.component
                val componentSize = request.componentSize
                // page is incremented before the call, so the first request already asks for one
                // more than componentSize. For example, with componentSize 10 and page 0, it
                // requests 11.
                page += 1
                landingRepository.loadInfiniteList(component, componentSize + page, request.viewMode)
                emit(Status.SUCCESS)
            }.catch { emit(Status.ERROR) }
        }
        .asLiveData()

    /**
     * combine emits only after both the components and the text size have emitted once, and it
     * re-emits when either changes.
     */
    val components: LiveData<Pair<List<Component?>, TextSize>> = landingIds
        .flatMapLatest { landingId -> landingRepository.getComponents(landingId) }
        .combine(textSizeRepository.getTextSize()) { components, textSize ->
            Pair(components, textSize)
        }
        .asLiveData()

    fun fetchData() {
        // Stopping the player before the new id is emitted keeps old media from playing over the
        // new landing.
        reset()
        playerManager.stop()
        viewModelScope.launch {
            // A null landing id from the edition repository becomes an empty string instead of
            // being skipped.
            landingIds.emit(editionRepository.getLandingId().orEmpty())
        }
    }

    fun fetchData(landingId: String) {
        reset()
        playerManager.stop()
        viewModelScope.launch {
            landingIds.emit(landingId)
        }
    }

    override fun onCleared() {
        playerManager.stop()
    }

    /**
     * Runs only while this model is registered as an observer of a lifecycle.
     */
    override fun onPause(owner: LifecycleOwner) {
        playerManager.pause()
    }

    // Waits for the first landing id and returns the current one.
    override suspend fun landingId(): String = landingIds.first()

    private fun Throwable.toErrorEvent(): Event<Throwable> = Event(this)

    /** Load more continues the landing this model shows. */
    override suspend fun fetchNextToken(): String? = landingId()

    /** The player of the media, under the name the home screen uses. */
    fun playbackState(media: Media): MediaPlayerHolder = playMedia(media)

    /**
     * This model holds no autoplay setting, so it never disables autoplay itself; the screen's
     * shouldAutoPlay rule decides.
     */
    fun isAutoPlayDisabled(): Boolean = false

    /* Members under the names the section landing screen uses. */
    fun fetchComponents(landingId: String) = fetchData(landingId)

    fun loadLandingId(landingId: String) = fetchData(landingId)

    /**
     * Each read builds a new mapped LiveData, so hold one reference rather than reading this
     * getter repeatedly. Null components are dropped.
     */
    val componentsWithTextSize: LiveData<Pair<List<Component>, TextSize?>> get() = components.map { (list, size) -> list.filterNotNull() to size }

    /** The load-more status that drives the list footer. */
    val advertisementsStatus: LiveData<Status> get() = statusLiveData

    val error: LiveData<Event<Throwable>> get() = errorEvents

    fun reload() = fetchData()

    fun createPlayerDelegate(media: Media): MediaPlayerHolder = playMedia(media)

    fun loadMore(component: Component) = loadMoreStory(component)
}
