/*
 * Runs a screen for choosing interests: public calls emit into two trigger flows, and each trigger
 * restarts a repository call that reports loading, then a result, as Resource values. Both state
 * flows are shared eagerly in viewModelScope, so they collect from creation. They are merged into
 * one loading flag, while the topic list itself comes straight from the repository's flow.
 */
package com.pririfen.ui.main.tab.my_feed.personalize_interests

import account.SubscriptionRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.app_config.AppConfig
import com.pririfen.content.model.Topic
import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizeInterestsViewModel @Inject constructor(
    trendingTopicsRepo: TrendingTopicsRepository,
    userInfoRepository: UserInfoRepository,
    private val appConfig: AppConfig
) : ViewModel() {

    /**
     * Has no replay, so a trigger is not stored for later collectors; it only reaches the eager
     * shareIn collector below.
     */
    private val fetchTriggers = MutableSharedFlow<Unit>()
    @OptIn(ExperimentalCoroutinesApi::class)
    private val trendingTopicsState = fetchTriggers.flatMapLatest {
        flow {
            emit(Resource.loading(null))

            // Only status is emitted here; the fetched topics reach the screen through
            // trendingTopicsRepo.trendingTopics.
            try {
                trendingTopicsRepo.fetchTrendingTopics()
                emit(Resource.success(Unit))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly
    )

    private val saveTriggers = MutableSharedFlow<List<SubscriptionRequest>>()
    @OptIn(ExperimentalCoroutinesApi::class)
    private val followingTopicsState = saveTriggers.flatMapLatest { interests ->
        flow {
            emit(Resource.loading(null))
            // The repository's returned Resource becomes the final state for this save.
            emit(userInfoRepository.updateFollowingTopics(interests))
        }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly
    )

    val followingTopicsLiveData: LiveData<Resource<*>> = followingTopicsState.distinctUntilChanged().asLiveData()
    /**
     * Follows whichever flow emitted last; for example, a fetch's loading gives true, then a
     * save's success gives false.
     */
    val loadingLiveData = merge(
        trendingTopicsState, followingTopicsState
    ).map { Resource.isLoading(it) }.distinctUntilChanged().asLiveData()

    val trendingTopicsLiveData = trendingTopicsRepo.trendingTopics.distinctUntilChanged().asLiveData()

    fun fetchTrendingTopics() {
        viewModelScope.launch {
            fetchTriggers.emit(Unit)
        }
    }

    fun markMyFeedShown() {
        viewModelScope.launch {
            appConfig.markMyFeedShown()
        }
    }

    fun saveFollowingTopics(topics: List<Topic>) {
        viewModelScope.launch {
            // An empty topics list still emits, sending an empty request list.
            saveTriggers.emit(
                // Topics without a uuid are skipped
                topics.mapNotNull {
                    it.uuid?.let { uuid ->
                        SubscriptionRequest(uuid, it.id, it.name)
                    }
                }
            )
        }
    }
}
