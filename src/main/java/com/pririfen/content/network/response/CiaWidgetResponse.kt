package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A recommendation widget (api/v1/loadWidget): the widget's id and its recommended items, each with
 * the url its click is tracked through.
 */
data class CiaWidgetResponse(
    @SerializedName("data")
    val data: Data = Data(),
) {
    data class Data(
        @SerializedName("widget_id")
        val widgetId: String? = null,
        @SerializedName("items")
        val items: List<Item> = emptyList(),
    )

    data class Item(
        @SerializedName("nid")
        val nid: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("publishdate")
        val publishDate: String? = null,
        @SerializedName("click_url")
        val clickUrl: String? = null,
        // The site the item is on: "seithi" for this app's own stories, which open natively.
        @SerializedName("site")
        val site: String? = null,
    )
}
