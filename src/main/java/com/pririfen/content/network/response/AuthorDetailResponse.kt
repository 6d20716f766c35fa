package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * The byline of a story card; stored as StoryEntity.AuthorDetailEntity with the same keys.
 */
data class AuthorDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("media_image")
    val mediaImage: String? = null,
)
