package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A topic, category or programme (term) shown at the top of its landing.
 */
data class TopicDetailsResponse(
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
)
