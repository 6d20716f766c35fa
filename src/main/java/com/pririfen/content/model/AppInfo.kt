/*
 * Gson maps the JSON keys android_version and message onto these nullable fields.
 */
package com.pririfen.content.model

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("android_version")
    val version: String?,
    @SerializedName("message")
    val message: String?,
)
