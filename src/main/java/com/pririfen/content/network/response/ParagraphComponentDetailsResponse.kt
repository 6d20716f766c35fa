package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A paragraph content component's details: its embeds, the first for light mode and the second,
 * if any, for dark mode.
 */
data class ParagraphComponentDetailsResponse(
    @SerializedName("result")
    val result: Result? = null,
) {
    data class Result(
        @SerializedName("data")
        val data: List<Item>? = null,
    )

    data class Item(
        @SerializedName("embed")
        val embed: String? = null,
    )
}
