package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName
import com.pririfen.content.db.entity.ComponentEntity

/**
 * One component of a landing layout or of an article, as the API sends it. label_display is the
 * string "visible" when the label shows; type and view_mode together pick the view type.
 */
data class ComponentResponse(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("view_mode")
    val viewMode: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("label_display")
    val labelDisplay: String? = null,
    @SerializedName("field_sub_description")
    val fieldSubDescription: String? = null,
    @SerializedName("view_more_title")
    val viewMoreTitle: String? = null,
    @SerializedName("view_more_url")
    val viewMoreUrl: String? = null,
    @SerializedName("view_more_url_field_id")
    val viewMoreUrlFieldId: String? = null,
    @SerializedName("view_more_url_field_type")
    val viewMoreUrlFieldType: String? = null,
    @SerializedName("program")
    val program: String? = null,
    @SerializedName("program_file")
    val programFile: String? = null,
    @SerializedName("program_id")
    val programId: String? = null,
    @SerializedName("mobile_widget_id")
    val mobileWidgetId: String? = null,
    @SerializedName("livestream_banner")
    val liveStreamBanner: List<ComponentEntity.LiveStreamBannerEntity>? = null,
    @SerializedName("ads")
    val ads: List<Ad>? = null,
) {
    /**
     * One ad slot of a component; the keys follow the stored ComponentEntity.AdEntity.
     */
    data class Ad(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("adUnit1")
        val adUnit1: String? = null,
        @SerializedName("adUnit2")
        val adUnit2: String? = null,
        @SerializedName("device")
        val device: String? = null,
        @SerializedName("networkCode")
        val networkCode: String? = null,
        @SerializedName("sizes")
        val sizes: List<List<Int>>? = null,
    )

    /**
     * One spotlight item: its image and where its call to action leads.
     */
    data class SpotlightResponse(
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("view_more_title")
        val viewMoreTitle: String? = null,
        @SerializedName("view_more_url")
        val viewMoreUrl: String? = null,
        @SerializedName("view_more_url_field_id")
        val viewMoreUrlFieldId: String? = null,
        @SerializedName("view_more_url_field_type")
        val viewMoreUrlFieldType: String? = null,
    )
}
