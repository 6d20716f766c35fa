/*
 * Turns the authentication state, a first-time flag and the user's info into My Feed state, and
 * passes the tab's clicks on as one-shot LiveData events. Auth results feed a sign-up check. That
 * check and topic-following changes restart a combination of the flag and user info into one
 * resource. Topic lists and the visibility of the manage-interests button come from its successful
 * results. Feed info loads only after a check finds a successful sign-up, or after
 * onTopicFollowingChanged.
 */
package com.pririfen.ui.main.tab.my_feed

import kotlinx.coroutines.flow.mapNotNull
import app.auth.toAuthUiEvent
import app.auth.AuthUiEvent
import app.auth.SignUpSuccessEvent
import account.UserInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.app_config.AppConfig
import com.pririfen.model.Event
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import search.HitModels.Hit

class MyFeedViewModel(
    authenticateRepo: AuthenticationRepository,
    appConfig: AppConfig,
    private val userInfoRepository: UserInfoRepository
) : ViewModel() {

    // Flow to emit results of auth attempt
    private val authenticationResultFlow: SharedFlow<AuthUiEvent> =
        authenticateRepo.getAuthStateFlow().mapNotNull { it.toAuthUiEvent() }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                replay = 1
            )

    // Triggers a check of the latest authentication result
    private val authenticationEvents = MutableSharedFlow<Unit>()

    // Replays the latest topic-following change to new collectors
    private val topicFollowingChangedEvents = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Each of these read-only LiveData properties is backed by a private mutable source, which the
     * matching on... method below sets.
     */
    private val followTopicEventsSource = MutableLiveData<Event<String>>()
    val followTopicEvents: LiveData<Event<String>>
        get() = followTopicEventsSource

    private val hitEventsSource = MutableLiveData<Event<Hit>>()
    val hitEvents: LiveData<Event<Hit>>
        get() = hitEventsSource

    private val manageInterestsClickEventsSource = MutableLiveData<Event<Unit>>()
    val manageInterestsClickEvents: LiveData<Event<Unit>>
        get() = manageInterestsClickEventsSource

    // Whether the latest authentication result is a successful sign-up, re-evaluated on each check
    private val authenticationState: SharedFlow<Boolean> =
        combine(authenticationEvents, authenticationResultFlow) { _, event ->
            event is SignUpSuccessEvent
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Nothing is emitted until a check has happened and an auth result exists. The eager, replayed
     * authenticationState gives an observer that attaches late the outcome of the last check.
     */
    val isAuthenticatedLiveData = authenticationState.map {
        Event(it)
    }.asLiveData()

    /**
     * Each true value from either source restarts the inner combine through flatMapLatest, which
     * cancels the previous one. The last resource is replayed to new collectors.
     */
    private val myFeedInfoFlow: SharedFlow<Resource<Pair<Boolean, UserInfo>>> =
            // Only combine flows on post-auth events
            merge(authenticationState, topicFollowingChangedEvents)
            .filter { it }
            .flatMapLatest {
                // combine waits until both flows have produced a value, then emits again whenever
                // either one changes.
                combine(appConfig.isFirstTimeShowingMyFeedFlow.map { Resource.success(it) }, userInfoRepository.getUserInfoFlow()) {
                        isFirstTime, userInfo ->
                    when {
                        Resource.isSuccess(isFirstTime) && Resource.isSuccess(userInfo) -> {
                            // A null flag counts as first time, and null user info counts as a
                            // user with no subscriptions.
                            val isFirstTimeData = isFirstTime.data ?: true
                            val userInfoData = userInfo.data ?: UserInfo(listOf(), listOf())
                            Resource.success(Pair(isFirstTimeData, userInfoData))
                        }
                        // An error on the flag is reported ahead of one on user info. Any other
                        // combination becomes an error with the message UNKNOWN.
                        Resource.isError(isFirstTime) -> Resource.error(isFirstTime.error ?: Throwable(), data = null)
                        Resource.isError(userInfo) -> Resource.error(userInfo.error ?: Throwable(), data = null)
                        else -> Resource.error(Throwable("UNKNOWN"), data = null)
                    }
                }
            }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val myFeedInfoLiveData =
        myFeedInfoFlow.map { resource ->
            val data = resource.data?.let {
                // Only whether any topic is followed is passed on. For example, two subscriptions
                // with one deleted still give true if the other has a non-null originalId.
                Pair(it.first, it.second.topics.isNotEmpty())
            }
            Event(Resource(resource.status, data, resource.error))
        }.asLiveData()

    // Topics of successful results only. Shared because both myFeedTopicsLiveData and
    // showManageInterestsButton collect it.
    private val myFeedTopicsFlow: SharedFlow<List<String>> =
        myFeedInfoFlow.filter {
            Resource.isSuccess(it)
        }.map {
            it.data?.second?.topics ?: listOf()
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * distinctUntilChanged drops a list equal to the previous one, so a reload that leaves the
     * topics unchanged posts no new event.
     */
    val myFeedTopicsLiveData: LiveData<Event<List<String>>> =
        myFeedTopicsFlow
        .distinctUntilChanged()
        .map {
            Event(it)
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
            .asLiveData()

    // Whether the following feed is shown
    private val isShowingFollowing = MutableStateFlow<Boolean>(true)
    val isShowingFollowingLiveData = isShowingFollowing.asLiveData()

    // Always shown outside the following feed; inside it only when topics are followed
    val showManageInterestsButton: LiveData<Boolean> =
        myFeedTopicsFlow.combine(isShowingFollowing) { topics, isShowingFollowing ->
            return@combine if (isShowingFollowing) topics.isNotEmpty() else true
        }.asLiveData()

    // To signal destination change
    private val navigationEventsSource = MutableLiveData<Event<Unit>>()
    val navigationEvents: LiveData<Event<Unit>> = navigationEventsSource

    /**
     * The true value passes myFeedInfoFlow's filter and reloads the feed info without a new
     * sign-up.
     */
    fun onTopicFollowingChanged() {
        viewModelScope.launch {
            topicFollowingChangedEvents.emit(true)
        }
    }

    /**
     * A StateFlow ignores a value equal to its current one, so repeating the same choice does not
     * recompute showManageInterestsButton.
     */
    fun setIsShowingFollowing(isShowingFollowing: Boolean) {
        viewModelScope.launch {
            this@MyFeedViewModel.isShowingFollowing.emit(isShowingFollowing)
        }
    }

    /**
     * authenticationEvents has no replay, but authenticationState collects it eagerly. If no auth
     * result exists yet, combine holds this check until one arrives.
     */
    fun checkAuthenticationResult() {
        viewModelScope.launch {
            authenticationEvents.emit(Unit)
        }
    }

    // Navigates on unless the latest authentication result is a successful sign-up,
    // in which case the authentication result is checked again
    fun checkAuthenticationWhenEnter() {
        viewModelScope.launch {
            // first() takes the replayed latest auth result, or suspends until one exists, and
            // starts the lazily shared upstream if nothing collects it yet.
            val eventType = authenticationResultFlow.first()
            if (eventType !is SignUpSuccessEvent) {
                // Setting value directly works because viewModelScope runs on the main thread.
                navigationEventsSource.value = Event(Unit)
            } else {
                // A successful sign-up skips navigation and triggers the same check as
                // checkAuthenticationResult, which lets myFeedInfoFlow load.
                authenticationEvents.emit(Unit)
            }
        }
    }

    /**
     * Each call posts a new Event, even when the hit is the same one as before.
     */
    fun onHitClicked(hit: Hit) {
        hitEventsSource.value = Event(hit)
    }

    fun onManageInterestsClicked() {
        manageInterestsClickEventsSource.value = Event(Unit)
    }

    fun onTopicFollowRequested(topicId: String) {
        followTopicEventsSource.value = Event(topicId)
    }
}

/** The ids of what the user follows (each subscription's original id), less those removed. */
private val UserInfo.topics: List<String> get() = subscriptions.filter { it.isDeleted != true }.mapNotNull { it.originalId }
