/*
 * Loads the topics the user follows and the trending topics offered as suggestions into
 * interestsState, and saves edits through feedState. fetchInterests needs the user info first.
 * Without it the load ends in an error and trending topics are never fetched. A failed trending
 * fetch goes to error alone, so the list can still be built.
 */
package com.pririfen.ui.main.tab.my_feed.manage_interests

import account.SubscriptionRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription.SubscriptionItem
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.content.model.Topic
import com.pririfen.content.repository.TrendingTopicsRepository
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Manage interests: the topics the user follows (from the user info) and trending topics not yet
 * followed as suggestions; saving sends the kept follows plus the chosen suggestions.
 */
class ManageInterestsViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val trendingTopicsRepository: TrendingTopicsRepository,
) : ViewModel() {

    private val interestsSource = MutableLiveData<Resource<Pair<List<SubscriptionItem>, List<Topic>>>>()
    val interestsState: LiveData<Resource<Pair<List<SubscriptionItem>, List<Topic>>>> = interestsSource

    /** A failed fetch of the trending topics; the suggestions then come from the stored ones. */
    private val errorSource = MutableLiveData<Resource<*>>()
    val error: LiveData<Resource<*>> = errorSource

    /** The state of a save. */
    private val feedStateSource = MutableLiveData<Resource<*>>()
    val feedState: LiveData<Resource<*>> = feedStateSource

    fun fetchInterests() {
        viewModelScope.launch {
            interestsSource.value = Resource.loading(null)
            val userInfo = userInfoRepository.fetchUserInfo().first()
            val info = userInfo.data
            // A success whose data is null also counts as a failure. With no error attached, it is
            // reported with an IllegalStateException.
            if (!Resource.isSuccess(userInfo) || info == null) {
                interestsSource.value = Resource.error(userInfo.error ?: IllegalStateException(), null)
                return@launch
            }
            // A failure here is posted to error but not rethrown, so the suggestions below come
            // from whatever trendingTopics already holds.
            try {
                trendingTopicsRepository.fetchTrendingTopics()
            } catch (e: Throwable) {
                errorSource.value = Resource.error(e, null)
            }
            // A null isDeleted counts as not deleted, so that subscription is kept.
            val following = info.subscriptions.filter { it.isDeleted != true }
            val followedIds = following.mapNotNull { it.originalId }.toSet()
            // Topics whose id equals a follow's originalId are dropped. For example, a follow with
            // originalId "a" and trending ids "a" and "b" leave only "b". Topics with no uuid are
            // dropped too, since updateInterests sends only topics that have one.
            val suggested = trendingTopicsRepository.trendingTopics.first()
                .filter { it.uuid != null && it.id !in followedIds }
            interestsSource.value = Resource.success(Pair(following, suggested))
        }
    }

    /** Saves the follows still selected plus the selected suggestions; the follows unselected are removed. */
    fun updateInterests(
        following: List<ManageInterestsAdapter.SubscriptionSelection>,
        suggestions: List<Topic>,
    ) {
        // Entries with no originalId or uuid are skipped. Every suggestion passed in is added, so
        // the caller passes only the chosen ones.
        val requests = following.filter { it.isSelected }.mapNotNull { selection ->
            selection.subscription.originalId?.let {
                SubscriptionRequest(it, null, selection.subscription.name)
            }
        } + suggestions.mapNotNull { topic ->
            topic.uuid?.let { SubscriptionRequest(it, topic.id, topic.name) }
        }
        val removed = following.filter { !it.isSelected }.mapNotNull { selection ->
            selection.subscription.originalId?.let { SubscriptionRequest(it, null, selection.subscription.name) }
        }
        viewModelScope.launch {
            feedStateSource.value = Resource.loading(null)
            val saved = userInfoRepository.updateFollowedIds(requests)
            // The add runs first, then every removal in turn, even after one fails. The first
            // failed removal is posted, otherwise the add's result. So a failed add shows only
            // when all removals succeed.
            feedStateSource.value = removed.map { userInfoRepository.removeFollowedTopic(it) }
                .firstOrNull { !Resource.isSuccess(it) } ?: saved
        }
    }
}
