package com.pririfen.content.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of api/api/v2/subscribe: the address to sign up and the newsletter it is signed up to (the
 * subscription type an article's newsletter block carries).
 */
data class NewsletterSubscriptionRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("subscription_type")
    val subscriptionType: String,
)
