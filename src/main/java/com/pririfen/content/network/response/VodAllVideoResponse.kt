package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName
import com.pririfen.content.model.VodAllVideo

/**
 * A page of all videos on demand.
 */
data class VodAllVideoResponse(
    @SerializedName("result")
    val results: List<VodAllVideo> = emptyList(),
    @SerializedName("pager")
    val pager: PagerResponse? = null,
)
