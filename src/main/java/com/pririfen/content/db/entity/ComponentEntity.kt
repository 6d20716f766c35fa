/*
 * Holds one content component as an immutable value: scalar fields, a list of nids, HTML and
 * JSON-bearing strings, and nested ad, programme, season and live-stream banner objects. The
 * companion object names a storage column for each property, plus COL_COMPONENT_ID, which has no
 * matching property. The nested classes carry Gson @SerializedName keys, so JSON with those keys
 * maps onto them even where the Kotlin name differs. Nothing here ties a column constant to its
 * property; the pairing is by name only.
 */
package com.pririfen.content.db.entity

import com.google.gson.annotations.SerializedName

/**
 * The first 24 parameters have no default and must always be passed; the last seven default to
 * null and may be omitted.
 */
data class ComponentEntity(
    val id: String,
    val originalId: String,
    val label: String?,
    val subLabel: String?,
    val labelDisplay: Boolean,
    val type: Int,
    val actualType: String,
    val nids: List<String>,
    val html: String?,
    val popUpHtml: String?,
    val viewMoreTitle: String?,
    val viewMoreUrl: String?,
    val viewMoreUrlFieldId: String?,
    val viewMoreUrlFieldType: String?,
    val imageUrl: String?,
    val viewMode: String,
    val program: String?,
    val programFile: String?,
    val landingPageType: Int?,
    val spotlightJson: String?,
    val adsDiscoverJson: String?,
    val ads: List<AdEntity>?,
    val programId: String?,
    val programme: ProgrammeEntity?,
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val classes: String? = null,
    val storySeason: SeasonEntity? = null,
    val uuid: String? = null,
    val englishCategory: String? = null,
    val liveStreamBanner: List<LiveStreamBannerEntity>? = null

) {
    /**
     * Values are snake_case strings, but UUID, ENGLISH_CATEGORY and LIVE_STREAM_BANNER lack the
     * COL_ prefix, and LIVE_STREAM_BANNER's value is "livestreams" rather than a form of
     * liveStreamBanner.
     */
    companion object {
        const val TABLE_NAME = "component"
        /**
         * COL_COMPONENT_ID and COL_ID are separate names: the id property pairs with COL_ID, and
         * no property pairs with component_id.
         */
        const val COL_COMPONENT_ID = "component_id"
        const val COL_ID = "id"
        const val COL_ORIGINAL_ID = "original_id"
        const val COL_LABEL = "label"
        const val COL_SUB_LABEL = "sub_label"
        const val COL_LABEL_DISPLAY = "label_display"
        const val COL_TYPE = "type"
        const val COL_ACTUAL_TYPE = "actual_type"
        const val COL_NIDS = "nids"
        const val COL_HTML = "html"
        const val COL_POPUP_HTML = "popup_html"
        const val COL_VIEW_MORE_TITLE = "view_more_title"
        const val COL_VIEW_MORE_URL = "view_more_url"
        const val COL_VIEW_MORE_URL_FIELD_ID = "view_more_url_field_id"
        const val COL_VIEW_MORE_URL_FIELD_TYPE = "view_more_url_field_type"
        const val COL_IMAGE_URL = "image_url"
        const val COL_VIEW_MODE = "view_mode"
        const val COL_PROGRAM = "program"
        const val COL_PROGRAM_FILE = "program_file"
        const val COL_LANDING_PAGE_TYPE = "landing_page_type"
        /**
         * These two columns pair with spotlightJson and adsDiscoverJson, which this class keeps as
         * plain strings, not parsed objects.
         */
        const val COL_SPOTLIGHT = "spotlight"
        const val COL_DISCOVER_AD = "ads_discover"
        const val COL_ADS = "ads"
        const val COL_PROGRAM_ID = "program_id"
        const val COL_PROGRAMME = "programme"
        const val COL_BACKGROUND_COLOR = "background_color"
        const val COL_BACKGROUND_IMAGE = "background_image"
        const val COL_CLASSES = "classes"
        const val COL_STORY_SEASON = "story_season"
        const val UUID = "uuid"
        const val ENGLISH_CATEGORY = "english_category"
        const val LIVE_STREAM_BANNER = "livestreams"

    }

    data class SeasonEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
    )

    /**
     * Because uuid has no default, Kotlin emits no no-arg constructor, so Gson may build instances
     * without running it; since every default is null, absent keys end up null either way.
     */
    data class ProgrammeEntity(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("about_show")
        val aboutShow: String? = null,
        @SerializedName("uuid")
        val uuid: String?,
    )

    /**
     * Only one key differs from its property name: JSON "noAd" fills noad. In sizes, input such as
     * [[300,250],[320,50]] gives two inner lists of two Ints each.
     */
    data class AdEntity(
        @SerializedName("adChannel")
        val adChannel: String?,
        @SerializedName("adUnit1")
        val adUnit1: String?,
        @SerializedName("adUnit2")
        val adUnit2: String?,
        @SerializedName("adtag1")
        val adtag1: String?,
        @SerializedName("device")
        val device: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("infinitescroll")
        val infinitescroll: Boolean?,
        @SerializedName("isElevator")
        val isElevator: Boolean?,
        @SerializedName("largeads")
        val largeads: String?,
        @SerializedName("networkCode")
        val networkCode: String?,
        @SerializedName("noAd")
        val noad: String?,
        @SerializedName("pos")
        val pos: String?,
        @SerializedName("prgads")
        val prgads: String?,
        @SerializedName("replaceAdSection")
        val replaceAdSection: Boolean?,
        @SerializedName("sizes")
        val sizes: List<List<Int>>?,
        @SerializedName("vidnart")
        val vidnart: String?,
    )

    /**
     * Every parameter has a default, so Kotlin also emits a no-arg constructor for Gson to use,
     * and missing keys keep null. The key "now" fills eventDay; isToday is an Int while isRec is a
     * String.
     */
    data class LiveStreamBannerEntity(
        @SerializedName("end_date")
        val endDate: String? = null,
        @SerializedName("end_date_time")
        val endDateTime: String? = null,
        @SerializedName("end_time")
        val endTime: String? = null,
        @SerializedName("is_rec")
        val isRec: String? = null,
        @SerializedName("is_today")
        val isToday: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("start_date")
        val startDate: String? = null,
        @SerializedName("start_date_time")
        val startDateTime: String? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String? = null,
        @SerializedName("now")
        val eventDay: String? = null,
        @SerializedName("nid")
        val nid: String? = null,
        @SerializedName("countries")
        val countries: String? = null
    )
}
