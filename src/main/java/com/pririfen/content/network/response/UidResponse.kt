package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * api/Profiles/GetMobileMeID: the device's audience id; only a successful, non-blank meId is kept.
 */
data class UidResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("meId")
    val meId: String = "",
)
