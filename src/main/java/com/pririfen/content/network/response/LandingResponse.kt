package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A landing page: its own fields and its layout, a list of sections each holding its components in
 * order. webview is a flag string ("1" when the url opens in a web view).
 */
data class LandingResponse(
    @SerializedName("result")
    val result: Result = Result(),
) {
    data class Result(
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("brief")
        val brief: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("webview")
        val webview: String? = null,
        @SerializedName("image_mobile")
        val imageMobile: String? = null,
        @SerializedName("english_category")
        val englishCategory: String? = null,
        @SerializedName("layout")
        val layout: List<Layout> = emptyList(),
    )

    data class Layout(
        @SerializedName("layout_section")
        val layoutSection: LayoutSection = LayoutSection(),
    ) {
        data class LayoutSection(
            @SerializedName("components")
            val components: List<ComponentResponse> = emptyList(),
        )
    }
}
