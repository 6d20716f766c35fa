package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * static/sdk_config.json. A response without the app's section clears the stored config.
 */
data class SDKConfigResponse(
    @SerializedName("seithiAndroid")
    val seithiAndroid: SeithiAndroid? = null,
)
