/*
 * Holds one story item decoded from a JSON response by Gson, which fills each property from the
 * JSON key named in its @SerializedName annotation rather than from the Kotlin property name.
 * Nearly every field is a nullable String, so numeric-looking values such as durationseconds,
 * duration and release_date arrive unparsed, and callers must null-check and convert them
 * themselves. Nested JSON objects are decoded into the Video type below and into SeasonResponse
 * and AuthorDetailResponse. The class does no validation or conversion of its own.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Either "absolute_url" or "link_absolute" in the JSON fills absoluteUrl, through the alternate
 * names on its annotation. prgads is the only non-nullable field and is a primitive Boolean, so a
 * response without that key leaves it false rather than null. Each other field may be null
 * independently, so code reading this type cannot assume that one present field implies another.
 */
data class StoryResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("tid")
    val tid: String? = null,

    @SerializedName("title")
    val title: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("programme")
    val programme: String?,

    @SerializedName("apple_podcast_url")
    val applePodcastUrl: String?,

    @SerializedName("audio_url")
    val audioUrl: String?,

    @SerializedName("durationseconds")
    val durationSeconds: String?,

    @SerializedName("embedurl")
    val embedUrl: String?,

    @SerializedName("episode")
    val episode: String?,

    @SerializedName("imageuri")
    val imageUri: String?,

    @SerializedName(value = "absolute_url", alternate = ["link_absolute"])
    val absoluteUrl: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("changed_date")
    val changedDate: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("flag")
    val flag: String?,

    @SerializedName("liveblog_source")
    val liveBlogSource: String?,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("video")
    val video: Video?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("landing_page")
    val landingPage: String?,

    @SerializedName("release_date")
    val releaseDate: String?,

    @SerializedName("video_program_title")
    val videoProgramTitle: String?,

    @SerializedName("content_origin")
    val contentOrigin: String?,

    @SerializedName("season")
    val season: SeasonResponse?,

    @SerializedName("content_origin_id")
    val contentOriginId: String?,

    @SerializedName("media_type")
    val mediaType: String? = null,

    @SerializedName("noad")
    val noad: Boolean? = false,

    @SerializedName("schedule_date")
    val scheduleDate: String?,

    @SerializedName("prgads")
    val prgads: Boolean = false,

    @SerializedName("author_detail")
    val authorDetail: AuthorDetailResponse?,

    @SerializedName("english_name")
    val englishName: String? = null,

    @SerializedName("field_subhead")
    val fieldSubHead: String? = null,

    @SerializedName("field_short_title")
    val fieldShortTitle: String? = null,

    @SerializedName("field_brief")
    val fieldBrief: String? = null,

    @SerializedName("field_hide_timestamp")
    val fieldHideTimestamp: String? = null
) {
    // Maps the nested "video" object. Its duration, start_time and end_time values stay strings,
    // and show_countdown and embed_video_status are nullable flags. The four embed fields are
    // decoded independently of video_id, account_id and media_id, so any mix of them may be null.
    data class Video(
        @SerializedName("video_id")
        val videoId: String?,

        @SerializedName("duration")
        val duration: String?,

        @SerializedName("account_id")
        val accountId: String?,

        @SerializedName("media_id")
        val mediaId: String?,

        @SerializedName("caption")
        val caption: String?,

        @SerializedName("start_time")
        val startTime: String?,

        @SerializedName("end_time")
        val endTime: String?,

        @SerializedName("show_countdown")
        val showCountdown: Boolean? = false,

        @SerializedName("player")
        val player: String?,

        @SerializedName("video_thumbnail_url")
        val thumbnailUrl: String?,

        @SerializedName("embed_video_status")
        val embedStatus: Boolean? = false,

        @SerializedName("embed_video_link")
        val embedLink: String?,

        @SerializedName("embed_video_id")
        val embedId: String?,

        @SerializedName("media_video_embed_field")
        val embedData: String?,
    )
}
