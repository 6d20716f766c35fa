/*
 * Gson model for a content-type filter option, read from `id` and `title`.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

data class FilterContentTypeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
)
