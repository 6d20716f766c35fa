package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * An audio episode as api/v1/data/{nid} returns it.
 */
data class AudioDetailsResponse(
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    @SerializedName("durationseconds")
    val durationSeconds: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("absolute_url")
    val absoluteUrl: String? = null,
    @SerializedName("publishdate")
    val publishDate: String? = null,
    @SerializedName("programme")
    val programme: String? = null,
    @SerializedName("apple_podcast_url")
    val applePodcastUrl: String? = null,
)
