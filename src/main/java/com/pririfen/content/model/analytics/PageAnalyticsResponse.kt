package com.pririfen.content.model.analytics

import com.google.gson.annotations.SerializedName

/**
 * What the analytics API gives a page or media item for each tracker; a tracker whose section is
 * missing uses its defaults. An error answer is parsed into the same class.
 */
data class PageAnalyticsResponse(
    @SerializedName("adobe")
    val adobe: Adobe? = null,
    @SerializedName("gfk")
    val gfk: GFK? = null,
    @SerializedName("lotame")
    val lotame: Lotame? = null,
    @SerializedName("adSafetyContext")
    val adSafetyContext: String? = null,
)
