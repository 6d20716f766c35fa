/*
 * A ViewModel for a video details screen: fetchDetails pushes an id into a replaying flow, which
 * drives one shared details request to VideoRepository, and the article, status, error, component
 * and follow streams all derive from that shared flow. The article streams add tracking state,
 * text size, auto-play and each component's season selection. Follow state comes from a lookup
 * that re-runs on refresh, topic or login changes, with successful follow and unfollow results
 * merged on top. Season paging goes through loadMoreSharedFlow, which drives seasonStatus through
 * loading, success or error.
 */
package com.pririfen.ui.main.video_details

import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.content.model.Article
import com.pririfen.content.model.Season
import com.pririfen.content.model.VideoComponent
import com.pririfen.content.repository.LandingRepository
import com.pririfen.content.repository.VideoRepository
import com.pririfen.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.settings.repository.VideoAutoPlayRepository
import account.SubscriptionRequest
import androidx.lifecycle.LiveData
import article.ui.GraphicalArticle
import com.pririfen.model.Status
import com.pririfen.settings.model.VideoAutoPlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class VideoDetailsViewModel(
    internal val videoRepository: VideoRepository,
    textSizeRepository: TextSizeRepository,
    authenticationRepository: AuthenticationRepository,
    private val userInfoRepository: UserInfoRepository,
    videoAutoPlayRepository: VideoAutoPlayRepository,
    internal val landingRepository: LandingRepository
) : VideoViewModel() {

    // Whether the details have been loaded; reset on each fetch
    @set:JvmName("updateDetailsLoaded")
    var detailsLoaded = false

    /**
     * Replay 1 keeps the last requested id, which seasonStatus reads from replayCache when loading
     * another page.
     */
    private val viewModelTopicId = MutableSharedFlow<String>(replay = 1)
    /**
     * true asks to follow and false to unfollow. Both result chains below filter this one flow.
     */
    private val addFollowedTopicFlow = MutableSharedFlow<Boolean>()
    private val refreshFlows = MutableSharedFlow<Unit>()

    // Selected video tab position
    var selectedIndex = 1

    /**
     * It has no replay, so a loadMore call reaches loadMoreLiveData and seasonStatus only while
     * one of them is being observed.
     */
    private val loadMoreSharedFlow = MutableSharedFlow<Pair<VideoComponent, Season>>()

    // Selected season id per component id
    private val selectedSeasons = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * It is read when each id arrives and on each trackArticle call, so a change affects only
     * later fetches and tracking.
     */
    var channelName = "seithi"

    /**
     * It starts as null, so the article combine can emit before trackArticle has ever run.
     */
    private val trackingState = MutableStateFlow<String?>(null)
    private val trackingStateFlow = trackingState.asStateFlow()

    /**
     * flatMapLatest cancels the previous request when a new id arrives. The eager share with
     * replay 1 starts loading as soon as an id is emitted and gives late collectors the latest
     * result.
     */
    private val videoDetailsFlow = viewModelTopicId.flatMapLatest { videoRepository.getVideoDetails(it, "video", channelName) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Emits nested pairs (((article, tracking), textSize), autoPlay), seasons) once every source
     * has a value. Equal successive values are dropped.
     */
    val articleLiveData = combine(
        videoDetailsFlow.mapNotNull { it.data }.filterIsInstance<Article>(),
        trackingStateFlow
    ) { article, state ->
        Pair(article, state)
    }.combine(textSizeRepository.getTextSize()) { pair, fontSize ->
        Pair(pair, fontSize)
    }.combine(
        videoAutoPlayRepository.observe()
    ) { pair, autoPlay ->
        Pair(pair, autoPlay)
    }.combine(selectedSeasons) { pair, seasons ->
        Pair(pair, seasons)
    }.asLiveData().distinctUntilChanged()

    val detailsLiveData = videoDetailsFlow.asLiveData()

    /**
     * Wraps each loaded item in a one-element list. The share has no replay, so the LiveData's own
     * last value is what a returning observer sees.
     */
    val componentsLiveData = videoDetailsFlow.mapNotNull { it.data }
        .map { listOf(it) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )
        .asLiveData()

    private val seasonsLiveData = videoDetailsFlow.mapNotNull { it.data }
        .flatMapLatest { selectedSeasons }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * An article without a topic emits nothing here, so no follow lookup or follow action happens
     * for it.
     */
    private val followedTopicFlow = videoDetailsFlow
        .mapNotNull { it.data }
        .filterIsInstance<Article>()
        .mapNotNull { it.topic }
        .distinctUntilChanged()

    /**
     * combine below waits for a value from each source, so the follow status is not looked up
     * until refreshFollowTopics has been called at least once.
     */
    private val refreshFollowTopic = MutableSharedFlow<Unit>(replay = 1)

    /**
     * take(1) reads the current topic from the replayed details and then completes. mapLatest
     * cancels an unfinished addFollow if another follow request arrives. A null or false result
     * maps to false.
     */
    private val addFollowResults = addFollowedTopicFlow.filter { it }
        .flatMapLatest { followedTopicFlow.take(1) }
        .mapLatest { userInfoRepository.addFollow(it).data == true }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )
    val addFollowLiveData = addFollowResults.asLiveData().map { Event(it) }

    /**
     * Mirrors the follow chain for unfollow requests, which are the false values.
     */
    private val removeFollowResults = addFollowedTopicFlow.filter { !it }
        .flatMapLatest { followedTopicFlow.take(1) }
        .mapLatest { userInfoRepository.removeFollow(it).data == true }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )
    val removeFollowLiveData = removeFollowResults.asLiveData().map { Event(it) }

    /**
     * The lookup re-runs whenever refresh, topic or login state changes, and the previous lookup
     * is cancelled. For example, logging in turns isLoggedIn from false to true and triggers a new
     * isFollowing call for the same topic.
     */
    private val followTopicResource = combine(
        refreshFollowTopic,
        followedTopicFlow,
        authenticationRepository.authenticationState.map { it != null }
    ) { _, topic, isLoggedIn ->
        Pair(topic, isLoggedIn)
    }.flatMapLatest { (topic, isLoggedIn) ->
        userInfoRepository.isFollowing(topic, isLoggedIn)
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    // Follow state: the fetched status, overridden by successful follow/unfollow results
    private val followButtonFlow = merge(
        followTopicResource,
        addFollowResults.filter { it }.map { true },
        removeFollowResults.filter { it }.map { false }
    ).shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1
    )
    /**
     * The merged share starts on the first observer (Lazily) and keeps its last value afterwards.
     */
    val followButtonLiveData = followButtonFlow.asLiveData()

    val loadMoreLiveData =
        loadMoreSharedFlow.asSharedFlow().flatMapLatest { flow { emit(Pair(it.first, it.second)) } }.asLiveData()

    private val retryLiveData = refreshFlows.flatMapLatest { flow { emit(Unit) } }.asLiveData()

    fun fetchDetails(id: String) {
        // It is cleared before the new id is emitted. The screen sets it again through
        // setDetailsLoaded.
        detailsLoaded = false
        viewModelScope.launch { viewModelTopicId.emit(id) }
    }

    /**
     * update applies the change atomically. For example, {c1=s1} with component c2 and season s2
     * becomes {c1=s1, c2=s2}, while picking c1 again replaces s1.
     */
    fun setSelectedSeason(component: VideoComponent, season: Season) {
        // Updates only this component's entry, so other components keep their season
        // selection.
        viewModelScope.launch { selectedSeasons.update { it + (component.id to season.seasonId) } }
    }

    fun loadMore(component: VideoComponent, season: Season) {
        viewModelScope.launch { loadMoreSharedFlow.emit(Pair(component, season)) }
    }

    fun refreshFollowTopics() {
        viewModelScope.launch { refreshFollowTopic.emit(Unit) }
    }

    fun addFollowedTopic() {
        viewModelScope.launch { addFollowedTopicFlow.emit(true) }
    }

    fun removeFollowedTopic() {
        viewModelScope.launch { addFollowedTopicFlow.emit(false) }
    }

    suspend fun trackArticle(article: Article) {
        // The fixed fallback string is used when the repository returns null.
        val seo = videoRepository.trackArticle(article, channelName)
            ?: "NA;cat=NA"
        // A StateFlow ignores a value equal to its current one, so tracking the same seo twice
        // does not re-emit the article.
        trackingState.emit(seo)
    }

    // What the video details screen observes

    /** The article with its text size, the auto-play setting and the selected seasons. */
    val detailsFlow: Flow<Triple<GraphicalArticle, VideoAutoPlay, Map<String, String>>> = combine(
        videoDetailsFlow.mapNotNull { it.data }.filterIsInstance<Article>(),
        textSizeRepository.getTextSize(),
        videoAutoPlayRepository.observe(),
        selectedSeasons
    ) { article, textSize, autoPlay, seasons ->
        Triple(GraphicalArticle(article, textSize), autoPlay, seasons)
    }

    /**
     * Passes on the status of every emitted details result, including loading ones.
     */
    val detailsStatus: LiveData<Status> = videoDetailsFlow.map { it.status }.asLiveData()

    /** Each failed load once, as an event. */
    val errorEvent: LiveData<Event<Throwable>> = videoDetailsFlow
        .filter { it.status == Status.ERROR }
        .mapNotNull { it.error }
        .map { Event(it) }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )
        .asLiveData()

    /** (logged in, following) */
    val followPairLiveData: LiveData<Pair<Boolean, Boolean>> = followTopicResource.asLiveData()

    val addFollowEvent: LiveData<Event<Boolean>> get() = addFollowLiveData

    val removeFollowEvent: LiveData<Event<Boolean>> get() = removeFollowLiveData

    /** The loading of a further page of a season's episodes. */
    val seasonStatus: LiveData<Status> = loadMoreSharedFlow.flatMapLatest { (component, season) ->
        flow {
            emit(Status.LOADING)
            // If fetchDetails was never called, there is no id. The page load is then skipped, but
            // SUCCESS is still emitted.
            val articleId = viewModelTopicId.replayCache.lastOrNull()
            if (articleId != null) videoRepository.loadMore(articleId, component, season)
            // Any exception from loadMore turns into ERROR through catch. A new loadMore request
            // cancels a page load that is still running.
            emit(Status.SUCCESS)
        }.catch { emit(Status.ERROR) }
    }.asLiveData()

    /**
     * Same as setSelectedSeason.
     */
    fun changeSeason(component: VideoComponent, season: Season) = setSelectedSeason(component, season)

    fun isDetailsLoaded(): Boolean = detailsLoaded

    /**
     * Because the property setter is renamed to updateDetailsLoaded, this method can keep the name
     * setDetailsLoaded without a JVM signature clash.
     */
    fun setDetailsLoaded(loaded: Boolean) {
        detailsLoaded = loaded
    }
}
