package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A page of an entity list (by topic, byline, programme or category).
 */
data class TopicLandingResponse(
    @SerializedName("result")
    val result: List<StoryResponse> = emptyList(),
    @SerializedName("pager")
    val pager: PagerResponse? = null,
)
