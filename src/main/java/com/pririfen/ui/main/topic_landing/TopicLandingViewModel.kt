package com.pririfen.ui.main.topic_landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import account.SubscriptionRequest
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.account.state.AuthState
import com.pririfen.settings.repository.TextSizeRepository
import com.pririfen.content.repository.TopicLandingRepository
import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Event
import com.pririfen.model.Resource
import com.pririfen.model.Status
import com.pririfen.content.model.Topic
import com.pririfen.core.Four
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Turns the setter calls into replay-1 shared flows and derives the landing content, the trending
 * list, the loading flag, the follow state and one-shot events from them. All emissions run in
 * viewModelScope.
 */
class TopicLandingViewModel(
    private val topicLandingRepository: TopicLandingRepository,
    trendingTopicsRepository: TrendingTopicsRepository,
    authenticationRepository: AuthenticationRepository,
    private val userInfoRepository: UserInfoRepository,
    textSizeRepository: TextSizeRepository,
) : ViewModel() {
    /**
     * Holds the topic id, language flag and subscribed flag. Replay 1 lets each downstream
     * operator that starts later still receive the last topic.
     */
    private val topicIdFlow = MutableSharedFlow<Triple<String, Boolean, Boolean>>(replay = 1)
    private val pageIndexFlow = MutableSharedFlow<Int>(replay = 1)
    private val sortFilterFlow = MutableSharedFlow<SortFilter>(replay = 1)
    /**
     * Until setNeedToFetchTrending is called, trendingTopicsFlow emits nothing. So loadingLiveData
     * and displayLiveData, which combine with it, also emit nothing.
     */
    private val needToFetchTrendingFlow = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Written only inside currentTopicFlow. The follow, unfollow and follow-status checks read it
     * at the moment they run.
     */
    internal var currentTopic: SubscriptionRequest? = null
    /**
     * Mirrors the last page sent through setPageIndex so fetchData can send it again. It starts at
     * 0.
     */
    private var pageIndex: Int = 0

    private val trendingTopicsFlow =
        needToFetchTrendingFlow
            .flatMapLatest { needToFetchTrending ->
                if (needToFetchTrending) {
                    // flatMapLatest cancels this collection whenever a new flag value arrives.
                    trendingTopicsRepository.getTrendingTopics()
                        .map { resource -> Resource.success(resource) }
                        .map { resource ->
                            when (resource.status) {
                                Status.LOADING -> ListOfTrendingTopics.Loading
                                Status.SUCCESS -> {
                                    // A null or empty list maps to None, so a Success always
                                    // carries at least one topic.
                                    if (resource.data.isNullOrEmpty()) {
                                        ListOfTrendingTopics.None
                                    } else {
                                        ListOfTrendingTopics.Success(resource.data)
                                    }
                                }
                                Status.ERROR, Status.TIMEOUT -> ListOfTrendingTopics.None
                            }
                        }
                } else {
                    // With trending off, the flow emits one None, which counts as not loading.
                    flowOf(ListOfTrendingTopics.None)
                }
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Emits only after topic, page and sort filter have each been set at least once, then again on
     * every new value of any of them. Only the id from the topic Triple reaches the fetch. A
     * re-emitted equal value still triggers a new fetch.
     */
    private val topicLandingFlow =
        combine(topicIdFlow, pageIndexFlow, sortFilterFlow) { topic, page, sortFilter ->
            Triple(topic.first, page, sortFilter)
        }
            .flatMapLatest { (topicId, page, sortFilter) ->
                topicLandingRepository.fetchTopicLanding(topicId, page, sortFilter)
            }
            .map { result ->
                when (result.status) {
                    Status.LOADING -> TopicLanding.Loading
                    Status.SUCCESS ->
                        result.data?.let { TopicLanding.Viewed(TopicLandingViewState(it)) } ?: TopicLanding.None
                    Status.ERROR, Status.TIMEOUT -> {
                        // This lambda runs only after the Lazily shared flow gets its first
                        // subscriber, which happens after construction. By then errorLiveData,
                        // declared below, is initialised.
                        result.error?.let { errorLiveData.postValue(it) }
                        TopicLanding.Error
                    }
                }
            }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * True when either source is loading. For example, trending None with landing Viewed gives
     * false. It waits until both flows have emitted once.
     */
    val loadingLiveData =
        combine(
            topicLandingFlow,
            trendingTopicsFlow,
        ) { topicLanding, trending ->
            if (trending == ListOfTrendingTopics.Loading) return@combine true
            return@combine topicLanding == TopicLanding.Loading
        }.asLiveData()

    private val errorLiveData = MutableLiveData<Throwable>()

    val fetchDataErrorEvent =
        errorLiveData.map {
            errorEvent(it)
        }

    /**
     * Replay 1 keeps the last fetchData signal, so followStatusFlow can combine with a later login
     * state.
     */
    private val fetchDataFlow = MutableSharedFlow<Unit>(replay = 1)

    // Keeps the topic that follow / unfollow requests are made for
    private val currentTopicFlow =
        topicIdFlow
            .flatMapLatest { (topicId, language, subscribed) ->
                flow<SubscriptionRequest?> {
                    // The field is set as a side effect before emitting. Eager sharing makes this
                    // happen as soon as setTopicId emits, without any observer.
                    currentTopic = SubscriptionRequest(topicId, language, subscribed)
                    emit(currentTopic)
                }
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val currentTopicLiveData = currentTopicFlow.mapNotNull { it }.asLiveData()

    /**
     * A trigger emitted while no result flow is collecting is dropped. followStateFlow, shared
     * Eagerly, keeps both result flows collecting.
     */
    private val followTriggerFlow = MutableSharedFlow<Boolean>(replay = 0) // replay 0

    private val followResultFlow =
        followTriggerFlow.filter { it } // only on addFollowedTopic()
            .mapLatest {
                // If no topic is set yet, the result is null and filterNotNull removes it, so no
                // event is sent.
                val topic = currentTopic ?: return@mapLatest null
                // Only data exactly equal to true counts as success. Null or false data gives
                // false, which is still delivered as an event.
                userInfoRepository.followTopic(topic).data == true
            }
            .filterNotNull()
            .shareIn(viewModelScope, SharingStarted.Lazily) // replay 0

    val followEventLiveData = followResultFlow.asLiveData().map { followEvent(it) }

    private val unfollowResultFlow =
        followTriggerFlow.filter { !it } // only on removeFollowedTopic()
            .mapLatest {
                val topic = currentTopic ?: return@mapLatest null
                // Same rule as follow: true only when the repository data is exactly true.
                userInfoRepository.unfollowTopic(topic).data == true
            }
            .filterNotNull()
            .shareIn(viewModelScope, SharingStarted.Lazily) // replay 0

    val unfollowEventLiveData = unfollowResultFlow.asLiveData().map { unfollowEvent(it) }

    /**
     * True only while the auth state is SignedIn.
     */
    private val loginStateFlow =
        authenticationRepository.getAuthStateFlow().map { it as? AuthState.SignedIn }
            .map { it != null }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Re-runs on each fetchData signal and each auth change. flatMapLatest cancels a check that is
     * still running.
     */
    private val followStatusFlow =
        combine(fetchDataFlow, loginStateFlow) { _, isAuthenticated ->
            isAuthenticated
        }
            .flatMapLatest { isAuthenticated ->
                flow {
                    // When signed out, the state is false. When signed in but no topic is set,
                    // nothing is emitted.
                    if (!isAuthenticated) emit(false)
                    if (isAuthenticated && currentTopic != null) {
                        when (
                            val followStatus =
                                userInfoRepository.checkFollowedTopic(
                                    currentTopic!!,
                                )
                        ) {
                            // Emits the data only when the result equals a success built from its
                            // own data. Otherwise the last follow state stays as it was.
                            Resource.success(followStatus.data) -> emit(followStatus.data)
                            else -> {}
                        }
                    }
                }
            }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The latest of three sources wins: the check result, a successful follow (true), or a
     * successful unfollow (false). A failed follow or unfollow leaves the state unchanged.
     */
    private val followStateFlow =
        merge(
            followStatusFlow,
            followResultFlow.filter { it }.map { true },
            unfollowResultFlow.filter { it }.map { false },
        )
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val followStatusLiveData = followStateFlow.asLiveData()

    /**
     * Needs a follow state, a Viewed landing and a text size before the first value. Loading, None
     * and Error landings are skipped, so the last Viewed landing stays.
     */
    val topicLandingViewStateLiveData =
        combine(
            followStateFlow.map { it == true },
            topicLandingFlow.map {
                (it as? TopicLanding.Viewed<TopicLandingViewState>)?.data
            }.filterNotNull(),
            textSizeRepository.getTextSize(),
        ) { followed, topicLanding, textSize ->
            topicLanding.copy(followedTopicStatus = followed, fontSize = textSize)
        }.asLiveData()

    fun setNeedToFetchTrending(
        needTrending: Boolean,
    ) {
        viewModelScope.launch {
            needToFetchTrendingFlow.emit(needTrending)
        }
    }

    /**
     * The field is stored before the launch so that a fetchData call right after this one reads
     * the new index.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
        viewModelScope.launch {
            pageIndexFlow.emit(pageIndex)
        }
    }

    fun setSortFilter(sortFilter: SortFilter) {
        viewModelScope.launch {
            sortFilterFlow.emit(sortFilter)
        }
    }

    /**
     * language and subscribed only feed SubscriptionRequest. The landing fetch ignores them.
     */
    fun setTopicId(
        id: String,
        language: Boolean,
        subscribed: Boolean,
    ) {
        viewModelScope.launch {
            topicIdFlow.emit(Triple(id, language, subscribed))
        }
    }

    fun addFollowedTopic() {
        viewModelScope.launch {
            followTriggerFlow.emit(true)
        }
    }

    fun removeFollowedTopic() {
        viewModelScope.launch {
            followTriggerFlow.emit(false)
        }
    }

    /**
     * Re-sending the current page reruns the landing fetch once topic and sort filter are set. The
     * fetchData signal then rechecks the follow status.
     */
    fun fetchData() {
        setPageIndex(pageIndex = pageIndex)
        viewModelScope.launch {
            fetchDataFlow.emit(Unit)
        }
    }

    // The names the fragment reads.
    val displayLiveData =
        combine(
            followStateFlow.map { it == true },
            topicLandingFlow.mapNotNull { (it as? TopicLanding.Viewed<TopicLandingViewState>)?.data?.topicLanding },
            trendingTopicsFlow.map { (it as? ListOfTrendingTopics.Success)?.topics.orEmpty().toMutableList() },
            textSizeRepository.getTextSize(),
        ) { followed, topicLanding, trending, textSize -> Four(followed, topicLanding, trending, textSize) }.asLiveData()

    /**
     * Any non-loading state, errors included, maps to SUCCESS.
     */
    val loadingStatusLiveData = loadingLiveData.map { if (it) Status.LOADING else Status.SUCCESS }

    val errorEventLiveData get() = fetchDataErrorEvent

    /** Logged in, followed. */
    val followStateLiveData =
        combine(loginStateFlow, followStateFlow) { loggedIn, followed -> Pair(loggedIn, followed == true) }.asLiveData()

    sealed class ListOfTrendingTopics {
        object Loading : ListOfTrendingTopics()
        object None : ListOfTrendingTopics()
        data class Success(val topics: List<Topic>) : ListOfTrendingTopics()
    }

    /**
     * Loading, None and Error extend TopicLanding<Nothing>, so they fit any Viewed type through
     * the out variance.
     */
    sealed class TopicLanding<out T> {
        object Loading : TopicLanding<Nothing>()
        object None : TopicLanding<Nothing>()
        object Error : TopicLanding<Nothing>()
        data class Viewed<out T>(val data: T) : TopicLanding<T>()
    }

    /** A fetched landing with the follow flag and text size it is shown with. */
    data class TopicLandingViewState(
        val topicLanding: com.pririfen.content.model.TopicLanding,
        val followedTopicStatus: Boolean = false,
        val fontSize: TextSize? = null,
    )

    private companion object {
        /**
         * The follow and unfollow results and the errors are each wrapped in a new Event.
         */
        private fun followEvent(followed: Boolean) = Event(followed)

        private fun unfollowEvent(followed: Boolean) = Event(followed)

        private fun errorEvent(error: Throwable) = Event(error)
    }
}
