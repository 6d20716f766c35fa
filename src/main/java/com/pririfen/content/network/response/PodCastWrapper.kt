package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A page of podcast episodes, newest first by default.
 */
data class PodCastWrapper(
    @SerializedName("result")
    val result: List<StoryResponse> = emptyList(),
    @SerializedName("pager")
    val pager: PagerResponse? = null,
)
