package com.pririfen.settings.network.response

import com.google.gson.annotations.SerializedName

/**
 * The Prebid configuration: the account id and server host the SDK starts with, and per platform
 * the map from ad unit id to Prebid config id. Absent keys leave fields null.
 */
data class PrebidDataResponse(
    @SerializedName("prebidAccountid")
    val prebidAccountid: String?,
    @SerializedName("prebidHostURL")
    val prebidHostURL: String?,
    @SerializedName("seithi")
    val seithi: PlatformConfigs,
) {
    data class PlatformConfigs(
        @SerializedName("android")
        val android: Map<String, String>?,
    )
}
