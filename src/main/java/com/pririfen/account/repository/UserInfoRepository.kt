/*
 * Reads and writes the signed-in user's bookmarks and followed topics, videos and audio programs
 * through one user-info endpoint, and sends recommendation feedback. Reads fetch the whole
 * document with getUserInfoRevamp and keep only entries whose isDeleted is exactly false. Writes
 * wrap a single change in a UserInfoResponse and hand it to updateUserInfo, which turns a body
 * code of 200 into success(true). Bookmark, user-info and rewards calls first run refreshToken,
 * and stop with a refresh_token_failed error when it returns false. Failures inside the network
 * calls come back as Resource.error values or false rather than as thrown exceptions.
 */
package com.pririfen.account.repository

import account.ItemRequest
import account.SubscriptionRequest
import android.app.Activity
import android.content.Context
import app.resources.StringResources
import com.pririfen.SeithiApplication
import com.pririfen.account.network.UserInfoService
import com.pririfen.account.network.request.RecommendationFeedbackRequest
import com.pririfen.account.network.response.UserInfoResponse
import com.pririfen.account.network.response.UserInfoResponse.Seithirevamp
import com.pririfen.account.network.response.UserInfoResponse.Seithirevamp.Subscriptions
import com.pririfen.account.network.response.UserMeRewards
import com.pririfen.content.network.RecommendationService
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Provider
import userinfo.toSubscriptionItems
import userinfo.toUserInfo

/**
 * Keeps no mutable state of its own. The context supplies error strings and, when it is the
 * SeithiApplication, the current activity needed for the token refresh.
 */
class UserInfoRepository(
    private val userInfoService: UserInfoService,
    private val recommendationService: RecommendationService,
    private val authenticationRepository: AuthenticationRepository,
    private val meIdProvider: Provider<String>,
    private val context: Context,
) {

    /**
     * Cold flow: each collection refreshes the token, fetches once and emits exactly one Resource.
     * The catch operator below turns exceptions from the refresh, the string lookup or the fetch
     * into an error emission.
     */
    fun fetchBookmarks() = flow {
        if (!refreshToken()) {
            emit(
                Resource.error(
                    Exception(context.getString(StringResources.refresh_token_failed)),
                    null
                )
            )
            // Ends the flow right after the error, so no fetch is made once the refresh has
            // failed.
            return@flow
        }
        val userInfo = userInfoService.getUserInfoRevamp()
        val bookmarks = extractBookmarks(userInfo)

        emit(Resource.success(data = bookmarks))
    }.catch {
        emit(Resource.error(it, null))
    }

    /**
     * Returns a single Resource directly instead of a flow. The refresh acts only as a gate: the
     * token sent is the one passed in by the caller.
     */
    suspend fun fetchMeRewards(
        token: String,
        domain: String,
        userId: String
    ): Resource<UserMeRewards> {
        if (!refreshToken()) {
            return Resource.error(
                Exception(context.getString(StringResources.refresh_token_failed)),
                null
            )
        }

        return try {
            val response = userInfoService.getUserMeRewards(
                token = token, domain = domain, userId = userId
            )
            // A body code other than 200 counts as an error carrying the body's message, even
            // though the request itself completed.
            if (response.code == 200) {
                Resource.success(response)
            } else {
                Resource.error(Exception(response.message), null)
            }
        } catch (e: Exception) {
            Resource.error(Exception(e.message), null)
        }
    }

    /**
     * Performs no token refresh, and catches inside the builder rather than with the catch
     * operator. It emits one success or one error per collection.
     */
    fun fetchSubscriptions() = flow {
        try {
            val userInfo = userInfoService.getUserInfoRevamp()
            val subscriptions = extractFollowedVideos(userInfo)
            emit(Resource.success(data = subscriptions))
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
        }
    }

    /**
     * Uses the same refresh gate and catch handling as fetchBookmarks, but emits the whole
     * document mapped by toUserInfo rather than a filtered list.
     */
    fun fetchUserInfo() = flow {
        if (!refreshToken()) {
            emit(
                Resource.error(
                    Exception(context.getString(StringResources.refresh_token_failed)),
                    null
                )
            )
            return@flow
        }
        val userInfoRevamp = userInfoService.getUserInfoRevamp()
        val userInfo = userInfoRevamp.toUserInfo()
        emit(Resource.success(userInfo))
    }.catch {
        emit(Resource.error(it, null))
    }

    suspend fun addBookmark(item: ItemRequest): Resource<Boolean> {
        // An empty UUID is rejected before any token refresh or network call is spent.
        if (item.getUuid().isEmpty()) return Resource.error(Exception("Empty UUID"), null)
        if (!refreshToken()) {
            return Resource.error(
                Exception(context.getString(StringResources.refresh_token_failed)),
                null
            )
        }
        return try {
            // The write carries only this one bookmark, so the server receives a partial document,
            // not the full bookmark list.
            val bookmarkResponse = item.toBookmark().let { UserInfoResponse(Seithirevamp(listOf(it))) }

            updateUserInfo(bookmarkResponse)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    suspend fun removeBookmark(item: ItemRequest): Resource<Boolean> {
        // Runs the same checks in the same order as addBookmark: the UUID first, then the token
        // refresh, then one update call.
        if (item.getUuid().isEmpty()) return Resource.error(Exception("Empty UUID"), null)
        if (!refreshToken()) {
            return Resource.error(
                Exception(context.getString(StringResources.refresh_token_failed)),
                null
            )
        }
        return try {
            val bookmarkResponse = item.toBookmark().let { bookmark ->
                UserInfoResponse(Seithirevamp(listOf(bookmark)))
            }

            updateUserInfo(bookmarkResponse)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * The check isDeleted == false drops entries that are true and entries that are null. A
     * missing data or bookmarks list gives an empty list. Example: a(false), b(true) and c(null)
     * yield just a.
     */
    private fun extractBookmarks(userInfoResponse: UserInfoResponse) =
        userInfoResponse.data?.bookmarks?.filter { it.isDeleted == false }.orEmpty()

    /**
     * Converts the whole subscriptions block with toSubscriptionItems before filtering. This
     * differs from extractSubscriptions, which reads only the videos list.
     */
    private fun extractFollowedVideos(userInfoResponse: UserInfoResponse) =
        userInfoResponse.data?.subscriptions?.toSubscriptionItems()?.filter { it.isDeleted == false }
            .orEmpty()

    // Refreshes the access token through the current activity; false when none is available.
    private suspend fun refreshToken(): Boolean {
        // A context that is not a SeithiApplication, or one with no current activity, yields
        // false, and callers report that as refresh_token_failed.
        val activity: Activity = (context as? SeithiApplication)?.currentActivity ?: return false
        return authenticationRepository.refreshAccessTokenSilently(activity)
    }

    /**
     * The topic, video and audio-program writes skip the token refresh. They pass only the one
     * named list to Subscriptions, holding a single entry.
     */
    suspend fun addFollowedTopic(subscriptionRequest: SubscriptionRequest): Resource<Boolean> {
        return try {
            val response = UserInfoResponse(
                Seithirevamp(
                    subscriptions = Subscriptions(
                        topics = listOf(subscriptionRequest.toUnsubscribed())
                    )
                )
            )
            updateUserInfo(response)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    suspend fun removeFollowedTopic(subscriptionRequest: SubscriptionRequest): Resource<Boolean> {
        return try {
            val response = UserInfoResponse(
                Seithirevamp(
                    subscriptions = Subscriptions(
                        topics = listOf(subscriptionRequest.toSubscribed())
                    )
                )
            )
            updateUserInfo(response)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    suspend fun addFollowedVideo(subscriptionRequest: SubscriptionRequest): Resource<Boolean> {
        return try {
            val response = UserInfoResponse(
                Seithirevamp(
                    subscriptions = Subscriptions(
                        videos = listOf(subscriptionRequest.toUnsubscribed())
                    )
                )
            )
            updateUserInfo(response)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    suspend fun removeFollowedVideo(subscriptionRequest: SubscriptionRequest): Resource<Boolean> {
        return try {
            val response = UserInfoResponse(
                Seithirevamp(
                    subscriptions = Subscriptions(
                        videos = listOf(subscriptionRequest.toSubscribed())
                    )
                )
            )
            updateUserInfo(response)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Sends the whole given list as topics in one update, and an empty list sends an empty topics
     * list. The mapping runs outside any try, so an exception from toUnsubscribed reaches the
     * caller.
     */
    suspend fun updateFollowedIds(topicIds: List<SubscriptionRequest>): Resource<Boolean> {
        val newList = topicIds.map { it.toUnsubscribed() }
        val response = UserInfoResponse(
            Seithirevamp(
                subscriptions = Subscriptions(
                    topics = newList
                )
            )
        )
        return updateUserInfo(response)
    }

    /**
     * Like fetchSubscriptions, this makes no token refresh. It emits the non-deleted entries of
     * subscriptions.topics.
     */
    fun fetchFollowedTopics() = flow {
        try {
            val userInfo = userInfoService.getUserInfoRevamp()
            val subscriptions = extractFollowedTopics(userInfo)
            emit(Resource.success(data = subscriptions))
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
        }
    }

    /**
     * Reads only subscriptions.videos through extractSubscriptions, not the converted items that
     * fetchSubscriptions returns.
     */
    fun fetchFollowedVideos() = flow {
        try {
            val userInfo = userInfoService.getUserInfoRevamp()
            val videos = extractSubscriptions(userInfo)
            emit(Resource.success(data = videos))
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
        }
    }

    private fun extractSubscriptions(userInfoResponse: UserInfoResponse) =
        userInfoResponse.data?.subscriptions?.videos?.filter { it.isDeleted == false }.orEmpty()

    private fun extractFollowedTopics(userInfoResponse: UserInfoResponse) =
        userInfoResponse.data?.subscriptions?.topics?.filter { it.isDeleted == false }.orEmpty()

    suspend fun addFollowedAudioProgram(subscriptionRequest: SubscriptionRequest): Resource<Boolean> {
        return try {
            val response = UserInfoResponse(
                Seithirevamp(
                    subscriptions = Subscriptions(
                        audioPrograms = listOf(subscriptionRequest.toUnsubscribed())
                    )
                )
            )
            updateUserInfo(response)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    suspend fun removeFollowedAudioProgram(subscriptionRequest: SubscriptionRequest): Resource<Boolean> {
        return try {
            val response = UserInfoResponse(
                Seithirevamp(
                    subscriptions = Subscriptions(
                        audioPrograms = listOf(subscriptionRequest.toSubscribed())
                    )
                )
            )
            updateUserInfo(response)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Shared by every write. Because it catches here, the callers' own catch blocks only see
     * exceptions thrown while building the payload.
     */
    private suspend fun updateUserInfo(userInfoResponse: UserInfoResponse): Resource<Boolean> {
        return try {
            val response = userInfoService.updateUserInfoRevamp(userInfoResponse)
            if (response.code == 200) {
                Resource.success(true)
            } else {
                Resource.error(Exception(response.message), null)
            }
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Returns a plain Boolean: true only for a successful HTTP response, and false for an
     * unsuccessful status or any thrown error.
     */
    suspend fun sendFeedback(type: String, contentId: String, feedBackDesc: String): Boolean {
        return try {
            // The value is read from the provider on every call and sent as the request's uuid.
            val accessTokenToken = meIdProvider.get() as String
            val recommendationFeedbackRequest =
                RecommendationFeedbackRequest(
                    uuid = accessTokenToken,
                    id = contentId,
                    type = type,
                    description = feedBackDesc
                )
            val response =
                recommendationService.sendFeedBack("YOUR_RECOMMENDATION_API_KEY", recommendationFeedbackRequest)
            response.isSuccessful
        } catch (e: Throwable) {
            false
        }
    }

    /** The signed-in user's bookmarks and follows, under the name the my feed page uses. */
    fun getUserInfoFlow() = fetchUserInfo()

    /** Saves the followed topics, under the name the interests screen uses. */
    suspend fun updateFollowingTopics(topics: List<SubscriptionRequest>): Resource<Boolean> = updateFollowedIds(topics)
}
