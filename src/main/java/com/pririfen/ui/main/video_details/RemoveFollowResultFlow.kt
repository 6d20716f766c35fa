package com.pririfen.ui.main.video_details

import account.SubscriptionRequest

// Passes the item on; the flag only triggers a new emission.
internal suspend fun RemoveFollowResultFlow(following: Boolean, item: SubscriptionRequest): SubscriptionRequest = item
