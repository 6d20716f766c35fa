package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of a widget click tracker call.
 */
data class CiaWidgetTrackResponse(
    @SerializedName("status")
    val status: String? = null,
)
