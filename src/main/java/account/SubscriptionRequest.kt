/*
 * Holds a subscription target and builds the response Subscription for either state. The two
 * builders differ only in the third argument, false for unsubscribed and true for subscribed.
 * uuid, entityId and name are passed by position in that order.
 */
package account

import com.pririfen.account.network.response.UserInfoResponse

data class SubscriptionRequest(
    private val uuid: String,
    private val entityId: String?,
    private val name: String?,
) {

    fun toUnsubscribed() : UserInfoResponse.Seithirevamp.Subscriptions.Subscription {
        return UserInfoResponse.Seithirevamp.Subscriptions.Subscription(
            this.uuid,
            this.entityId,
            false,
            this.name
        )
    }

    fun toSubscribed() : UserInfoResponse.Seithirevamp.Subscriptions.Subscription {
        return UserInfoResponse.Seithirevamp.Subscriptions.Subscription(
            this.uuid,
            this.entityId,
            true,
            this.name
        )
    }

    fun getUuid(): String {
        return uuid
    }

}
