package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One trending topic (api/v1/trending-topics), in rank order.
 */
data class TrendingTopicResponse(
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
