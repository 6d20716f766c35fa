/*
 * Gson model whose `result` is a plain list of stories, empty when the key is absent.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

data class ComponentInfiniteResponse(
    @SerializedName("result")
    val result: List<StoryResponse> = emptyList(),
)
