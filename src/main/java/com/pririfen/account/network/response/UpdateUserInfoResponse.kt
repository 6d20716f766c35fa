package com.pririfen.account.network.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of a user info update; code 200 means it was saved, otherwise message says why not.
 */
data class UpdateUserInfoResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
)
