package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName
import com.pririfen.content.model.VodListing

/**
 * A page of the video programmes on demand.
 */
data class VodListingResponse(
    @SerializedName("result")
    val results: List<VodListing> = emptyList(),
    @SerializedName("pager")
    val pager: PagerResponse? = null,
)
