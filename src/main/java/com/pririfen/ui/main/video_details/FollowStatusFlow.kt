package com.pririfen.ui.main.video_details

import account.SubscriptionRequest

// Pairs the item with the flag; the first value only triggers a new emission.
internal suspend fun FollowStatusFlow(trigger: Unit, item: SubscriptionRequest, following: Boolean) = item to following
