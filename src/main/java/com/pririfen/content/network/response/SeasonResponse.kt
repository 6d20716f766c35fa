package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * The season a story (episode) belongs to; stored as StoryEntity.SeasonEntity with the same keys.
 */
data class SeasonResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
