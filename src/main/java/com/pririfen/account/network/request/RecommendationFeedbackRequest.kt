package com.pririfen.account.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of api/v1/feedback: the user's (meId's) feedback of a type on a content item.
 */
data class RecommendationFeedbackRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
)
