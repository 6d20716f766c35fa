/*
 * Models the JSON of the user info endpoint for Gson. Every field is nullable with a null default,
 * so an absent key leaves null rather than failing. The outer object carries the saved state under
 * seithirevamp or data, plus a status code and message. Seithirevamp nests a bookmark list and a
 * Subscriptions object, whose six lists share one Subscription shape.
 */
package com.pririfen.account.network.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's saved state (api/api/v3/userinfo/seithi): bookmarks and followed topics,
 * programmes, authors, categories, videos and audio programmes. The same class is the body of an
 * update, carrying only the entries that change under seithirevamp; the answer carries the state
 * in data as well. An entry whose isDeleted is true is no longer saved or followed.
 */
data class UserInfoResponse(
    @SerializedName("seithirevamp")
    val seithirevamp: Seithirevamp? = null,
    @SerializedName("data")
    val data: Seithirevamp? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
) {
    /**
     * Used for both seithirevamp and data, so a request and a response share one shape; either
     * member may be null when the JSON omits it.
     */
    data class Seithirevamp(
        @SerializedName("bookmarks")
        val bookmarks: List<Bookmark>? = null,
        @SerializedName("subscriptions")
        val subscriptions: Subscriptions? = null,
    ) {
        /**
         * Identifies a saved item by uuid, entityId and contentId, with its contentType;
         * isBookmarked and isDeleted are separate nullable flags, so a missing flag reads as null,
         * not false.
         */
        data class Bookmark(
            @SerializedName("uuid")
            val uuid: String? = null,
            @SerializedName("is_bookmarked")
            val isBookmarked: Boolean? = null,
            @SerializedName("entity_id")
            val entityId: String? = null,
            @SerializedName("is_deleted")
            val isDeleted: Boolean? = null,
            @SerializedName("content_id")
            val contentId: String? = null,
            @SerializedName("content_type")
            val contentType: String? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("url")
            val url: String? = null,
        )

        /**
         * Keeps followed entities apart by kind, one list per JSON key; audio_programs maps to
         * audioPrograms.
         */
        data class Subscriptions(
            @SerializedName("topics")
            val topics: List<Subscription>? = null,
            @SerializedName("programs")
            val programs: List<Subscription>? = null,
            @SerializedName("authors")
            val authors: List<Subscription>? = null,
            @SerializedName("categories")
            val categories: List<Subscription>? = null,
            @SerializedName("videos")
            val videos: List<Subscription>? = null,
            @SerializedName("audio_programs")
            val audioPrograms: List<Subscription>? = null,
        ) {
            /**
             * One followed entity of any kind; originalId, locale, countryCode and
             * parentContentPath are plain strings that are not parsed here.
             */
            data class Subscription(
                @SerializedName("uuid")
                val uuid: String? = null,
                @SerializedName("entity_id")
                val entityId: String? = null,
                @SerializedName("is_deleted")
                val isDeleted: Boolean? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("original_id")
                val originalId: String? = null,
                @SerializedName("locale")
                val locale: String? = null,
                @SerializedName("country_code")
                val countryCode: String? = null,
                @SerializedName("parent_content_path")
                val parentContentPath: String? = null,
            )
        }
    }
}
