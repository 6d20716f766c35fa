package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A page of related articles: offset is where the next page starts, total how many there are.
 */
data class ArticleWithOffsetWrapper(
    @SerializedName("result")
    val result: List<StoryResponse>? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
)
