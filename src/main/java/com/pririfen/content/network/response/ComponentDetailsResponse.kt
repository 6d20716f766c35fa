/*
 * Gson model for a component-details payload. Its `result` object holds view-more link fields,
 * paging numbers (`field_count`, `field_offset`), widget and media fields, raw HTML and a list of
 * StoryResponse items. Every property has a default, so Kotlin generates a no-argument
 * constructor, and any key missing from the JSON keeps its default.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

data class ComponentDetailsResponse(
    @SerializedName("result")
    val result: Result = Result(),
) {
    /**
     * `widgetId` and `widgetIdNew` read separate keys, `mobile_widget_id` and `widget_id`. `html`
     * defaults to an empty string, not null.
     */
    data class Result(
        @SerializedName("uuid")
        val uuid: String = "",
        @SerializedName("view_more_title")
        val viewMoreTitle: String? = null,
        @SerializedName("field_sub_description")
        val fieldSubDescription: String? = null,
        @SerializedName("view_more_url")
        val viewMoreUrl: String? = null,
        @SerializedName("view_more_url_field_id")
        val viewMoreUrlFieldId: String? = null,
        @SerializedName("view_more_url_field_type")
        val viewMoreUrlFieldType: String? = null,
        @SerializedName("field_count")
        val fieldCount: Int? = null,
        @SerializedName("field_offset")
        val fieldOffset: Int? = null,
        @SerializedName("field_exclude_dedupe")
        val excludeDedupe: Int? = null,
        @SerializedName("24lb_token")
        val liveBlogToken: String? = null,
        @SerializedName("data")
        val data: List<StoryResponse> = emptyList(),

        @SerializedName("mobile_widget_id")
        val widgetId: String? = null,
        @SerializedName("image_media_mobile")
        val imageUrl: String? = null,

        @SerializedName("html")
        val html: String? = "",

        @SerializedName("absolute_url")
        val absoluteUrl: String? = null,

        @SerializedName("widget_id")
        val widgetIdNew:String?=null
    )
}
