package com.pririfen.account.network.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of a recommendation feedback call (api/v1/feedback).
 */
data class UpdateFeedbackResponse(
    @SerializedName("success")
    val isSuccessful: Boolean = false,
)
