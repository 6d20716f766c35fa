/*
 * Gson reads the app_updates JSON object into appInfo, leaving null when missing.
 */
package com.pririfen.content.model

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("app_updates")
    val appInfo: AppInfo? = null
)
