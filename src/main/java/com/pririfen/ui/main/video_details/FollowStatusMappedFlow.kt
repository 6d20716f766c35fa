/*
 * Maps each upstream subscription list to the fixed following flag paired with whether any
 * subscription's uuid matches the item's.
 */
package com.pririfen.ui.main.video_details

import account.SubscriptionRequest
import com.pririfen.account.network.response.UserInfoResponse
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun FollowStatusMappedFlow(
    upstream: Flow<Resource<List<UserInfoResponse.Seithirevamp.Subscriptions.Subscription>>>,
    following: Boolean,
    item: SubscriptionRequest,
) = upstream.map { list ->
    following to (list.data?.any { it.uuid == item.getUuid() } ?: false)
}
