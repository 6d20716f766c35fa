/*
 * Builds a collector that turns each subscription list into the fixed following flag paired with
 * whether the item is subscribed, then emits it downstream.
 */
package com.pririfen.ui.main.video_details

import account.SubscriptionRequest
import com.pririfen.account.network.response.UserInfoResponse
import com.pririfen.model.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Resource with null data yields false instead of failing.
 */
fun FollowStatusCollector(
    downstream: FlowCollector<Pair<Boolean, Boolean>>,
    following: Boolean,
    item: SubscriptionRequest,
) = FlowCollector<Resource<List<UserInfoResponse.Seithirevamp.Subscriptions.Subscription>>> { list ->
    // The item counts as followed when any subscription carries its id.
    downstream.emit(following to (list.data?.any { it.uuid == item.getUuid() } ?: false))
}
