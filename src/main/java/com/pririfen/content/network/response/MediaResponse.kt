package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One media item (image) as the API sends it inside content blocks and programme info; the keys
 * follow the stored hero image (StoryEntity.HeroImageEntity).
 */
data class MediaResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("media_image")
    val mediaImageUrl: String? = null,
)
