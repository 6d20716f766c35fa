package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of a newsletter subscription (api/api/v2/subscribe).
 */
data class NewsletterSubscriptionResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
)
