/*
 * Loads an article or micro site by id and exposes it to a details screen as LiveData, with the
 * article decorated by a tracking code, the text size and the video autoplay setting. Each
 * fetchDetails call pushes an id into a replayed shared flow, and articleFlow switches to the
 * repository stream for the newest id; it is shared eagerly so every derived stream reads the same
 * latest result. A second chain restarts a ticker whenever the loaded article's id changes and
 * refreshes that article's live events only while onResume has run more recently than onPause. The
 * category code and ads flag are read when an id arrives, so they must be set before fetchDetails.
 */
package com.pririfen.ui.main.details.article

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import article.ui.GraphicalArticle
import com.pririfen.content.model.Article
import com.pririfen.content.model.Media
import com.pririfen.content.model.MicroSite
import com.pririfen.content.repository.ArticleRepository
import com.pririfen.content.repository.LiveEventRepository
import com.pririfen.model.Event
import com.pririfen.ui.main.details.ArticleBaseDetailViewModel
import com.pririfen.util.tickerFlow
import app.resources.AppConstants
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import player.MediaPlayerHolder
import player.MediaPlayerManager
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.settings.repository.VideoAutoPlayRepository
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

open class ArticleViewModel(
    private val articleRepository: ArticleRepository,
    private val liveEventRepository: LiveEventRepository,
    textSizeRepository: TextSizeRepository,
    private val playerManager: MediaPlayerManager,
    private val clock: Clock,
    videoAutoPlayRepository: VideoAutoPlayRepository,

    ) : ArticleBaseDetailViewModel(), DefaultLifecycleObserver {

    /**
     * Per-article boolean flags, emptied on every fetchDetails; a null key is never stored.
     */
    private val flags = mutableMapOf<String, Boolean>()

    private var categoryCode: String? = null
    private var isInForeground = false
    private var sourceName = "seithi"
    private var adsEnabled: Boolean = false

    /**
     * Replay of one lets a late subscriber, such as the live-events chain, still get the current
     * id. Emitting the same id again repeats the fetch.
     */
    private val articleIdRequests = MutableSharedFlow<String>(replay = 1)

    /**
     * Null until trackArticle finishes. The StateFlow starts with a value, so the article shows at
     * once with a null trackingId and is emitted again when the code arrives.
     */
    private val trackingCode = MutableStateFlow<String?>(null)
    private val trackingCodeState: StateFlow<String?> = trackingCode.asStateFlow()

    /**
     * flatMapLatest cancels the previous repository stream when a new id arrives. categoryCode,
     * the source name and adsEnabled are read at that moment, so changing them later only affects
     * the next request.
     */
    private val articleFlow = articleIdRequests.flatMapLatest { id ->
        articleRepository.getArticle(
            id,
            categoryCode,
            getSourceName(),
            adsEnabled
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    // Periodically refreshes the live events of the current article
    private val liveEventsFlow = articleIdRequests.flatMapLatest {
        // distinctUntilChanged keeps repeated emissions of the same article from restarting the
        // ticker. A micro site yields no id, so it is never polled.
        articleFlow.mapNotNull { it.data }
            .filterIsInstance<Article>()
            .map { it.id }
            .distinctUntilChanged()
    }.flatMapLatest { id ->
        clock.tickerFlow(AppConstants.shortDelayMillis)
            .onEach {
                // Runs on every tick, but the call returns early while the screen is in the
                // background.
                refreshLiveEventsIgnoreError(id)
            }
    }

    /**
     * combine emits only after each source has emitted once. For example, no pair appears until
     * the text size and autoplay setting have both produced a value.
     */
    val articleLiveData = combine(
        articleFlow.mapNotNull { it.data }
            .filterIsInstance<Article>()
            .combine(trackingCodeState) { article, code ->
                article.copy(trackingId = code)
            }
            .combine(textSizeRepository.getTextSize()) { article, textSize ->
                GraphicalArticle(article, textSize)
            },
        videoAutoPlayRepository.observe(),
        { graphicalArticle, videoAutoPlay ->
            graphicalArticle to videoAutoPlay
        }
    ).asLiveData().distinctUntilChanged()

    val microSiteLiveData = articleFlow.mapNotNull { it.data }
        .filterIsInstance<MicroSite>()
        .asLiveData()

    val statusLiveData = articleFlow.map { it.status }.asLiveData()
    /**
     * There is no replay, so an error emitted while nothing collects is dropped, not delivered
     * later.
     */
    val errorLiveData = articleFlow.mapNotNull { it.error }.map { Event(it) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .asLiveData()

    private val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Each triggerRefresh is wrapped in a fresh Event, so it is handled once.
     */
    val refreshEvents = refreshTrigger.map { Event(it) }

    init {
        // Polling runs for the ViewModel's lifetime and is cancelled with viewModelScope.
        liveEventsFlow.launchIn(viewModelScope)
    }

    open fun getSourceName(): String {
        return sourceName
    }

    fun setAdsEnabled(adsEnabled: Boolean) {
        this.adsEnabled = adsEnabled
    }

    suspend fun trackArticle(articleForAnalytics: Article) {
        val code = articleRepository.trackArticle(
            articleForAnalytics,
            getSourceName())
        // Used when the repository returns no code.
        val finalCode = code ?: "NA;cat=NA"
        trackingCode.emit(finalCode)
    }

    fun getMediaPlayer(media: Media): MediaPlayerHolder {
        return playerManager.getPlayer(media)
    }

    fun fetchDetails(id: String, categoryCode: String? = null) {
        // Clearing the flags also collapses every context snippet. The category is stored and the
        // old tracking code dropped before the id is emitted, because articleFlow reads
        // categoryCode then, and a stale code must not attach to the new article.
        flags.clear()

        this.categoryCode = categoryCode
        trackingCode.value = null

        viewModelScope.launch {
            articleIdRequests.emit(id)
            playerManager.release()
        }
    }

    override fun onCleared() {
        playerManager.release()
    }

    /**
     * Clearing isInForeground also pauses live-event refreshes until onResume.
     */
    override fun onPause(owner: LifecycleOwner) {
        isInForeground = false
        playerManager.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        isInForeground = true
    }

    fun isFlagSet(key: String?): Boolean {
        // A null or unknown key reads as false.
        return flags[key] ?: false
    }

    fun setFlag(key: String?, flag: Boolean) {
        key ?: return
        flags[key] = flag
    }

    fun triggerRefresh() {
        refreshTrigger.value = Unit
    }

    // The details screen's names for the streams above.
    val articleDetailsFlow get() = articleLiveData.asFlow()
    val microSite get() = microSiteLiveData
    val status get() = statusLiveData
    val error get() = errorLiveData

    /**
     * One event for each article requested; the screen then follows its list for the hero
     * player's playback.
     */
    private val adapterReadyEvents = MutableLiveData<Event<Unit>>()
    val adapterReady: LiveData<Event<Unit>> get() = adapterReadyEvents

    private var isTablet = false

    fun setTablet(isTablet: Boolean) {
        this.isTablet = isTablet
    }

    fun fetchArticle(id: String, categoryCode: String? = null) {
        fetchDetails(id, categoryCode)
        // Posted after the fetch has been queued, once per call.
        adapterReadyEvents.value = Event(Unit)
    }

    // A context snippet's expanded state is kept as the flag under its id, so it lasts while the
    // article is shown.
    /** Set when the article was opened from a notification. */
    var isOpenedFromNotification = false
        private set

    fun markNotificationOpened() {
        isOpenedFromNotification = true
    }

    /**
     * Stored through setFlag, so a null id is ignored and the state is lost on the next fetch.
     */
    fun toggleContextSnippet(id: String?, isExpanded: Boolean) = setFlag(id, isExpanded)

    fun isContextSnippetExpanded(id: String?): Boolean = isFlagSet(id)

    // The podcast row's player for the episode's audio.
    fun toPodcastAudio(media: Media): MediaPlayerHolder = getMediaPlayer(media)

    private suspend fun refreshLiveEventsIgnoreError(id: String) {
        if (!isInForeground) {
            return
        }
        // A failing refresh is swallowed so it does not end the ticker chain.
        runCatching { liveEventRepository.refreshAll(id) }
    }
}
