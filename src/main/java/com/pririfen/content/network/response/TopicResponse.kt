package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A topic (term) as api/v1/term/{id} returns it, for its name.
 */
data class TopicResponse(
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
