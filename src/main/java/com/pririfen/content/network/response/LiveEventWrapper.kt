package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A live blog's posts (newest first) and how many there are; stored as LiveEventEntity rows, a
 * key point having keypoint 1.
 */
data class LiveEventWrapper(
    @SerializedName("data")
    val data: List<LiveEventResponse> = emptyList(),
    @SerializedName("total")
    val total: Int? = null,
) {
    data class LiveEventResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("created_at")
        val created: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("keypoint")
        val keyPoint: Int? = null,
    )
}
