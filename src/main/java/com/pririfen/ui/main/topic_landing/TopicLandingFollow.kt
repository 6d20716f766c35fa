package com.pririfen.ui.main.topic_landing

import account.SubscriptionRequest
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.first

/**
 * The topic that follow and unfollow requests are made for, from the ids TopicLandingViewModel.setTopicId
 * gets. The two flags pick the landing kind; the request itself carries only the id.
 */
internal fun SubscriptionRequest(topicId: String, isVideoProgram: Boolean, isCategory: Boolean): SubscriptionRequest =
    SubscriptionRequest(topicId, topicId, null)

internal suspend fun UserInfoRepository.followTopic(topic: SubscriptionRequest): Resource<Boolean> = addFollowedTopic(topic)

internal suspend fun UserInfoRepository.unfollowTopic(topic: SubscriptionRequest): Resource<Boolean> = removeFollowedTopic(topic)

/** Whether the signed-in user's subscriptions hold the topic; the status and error are the user info fetch's. */
internal suspend fun UserInfoRepository.checkFollowedTopic(topic: SubscriptionRequest): Resource<Boolean> {
    val userInfo = fetchUserInfo().first()
    return Resource(userInfo.status, userInfo.data?.subscriptions?.any { it.originalId == topic.getUuid() && it.isDeleted == false }, userInfo.error)
}
