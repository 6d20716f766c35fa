package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A page of programmes (terms) of a type or radio station.
 */
data class ProgramWrapper(
    @SerializedName("result")
    val result: List<StoryResponse> = emptyList(),
    @SerializedName("pager")
    val pager: PagerResponse? = null,
)
