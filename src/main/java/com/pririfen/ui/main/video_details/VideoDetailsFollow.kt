package com.pririfen.ui.main.video_details

import account.SubscriptionRequest
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.account.repository.UserInfoRepository
import com.pririfen.content.model.Article
import kotlinx.coroutines.flow.map

// The follow state of a video, as the video details view model reads it.

/** The followed item of a video: the video itself. */
internal val Article.topic: SubscriptionRequest
    get() = SubscriptionRequest(uuid ?: id, id, title)

internal suspend fun UserInfoRepository.addFollow(request: SubscriptionRequest) = addFollowedVideo(request)

internal suspend fun UserInfoRepository.removeFollow(request: SubscriptionRequest) = removeFollowedVideo(request)

/** Pairs whether the user is logged in with whether the video is among the followed ones. */
internal fun UserInfoRepository.isFollowing(request: SubscriptionRequest, isLoggedIn: Boolean) =
    FollowStatusMappedFlow(fetchFollowedVideos(), isLoggedIn, request)

/** The signed-in profile, null when signed out; emitted on every change of the sign-in state. */
internal val AuthenticationRepository.authenticationState
    get() = getAuthStateFlow().map { getProfile() }
