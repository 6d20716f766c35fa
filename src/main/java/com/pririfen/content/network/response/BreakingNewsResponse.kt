package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One breaking news banner (api/v2/breaking-news); stored as BreakingNewsEntity.
 */
data class BreakingNewsResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("changed")
    val changed: String? = null,
    @SerializedName("disable")
    val disable: Boolean? = null,
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("story_id")
    val storyId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
)
