/*
 * Gson reads a live stream component's details into nested wrappers. The top-level result holds
 * the live blog token beside a data object, and that object holds the list of streams. result
 * defaults to an empty Result, so a body without a result key still yields an object, with a null
 * token and null data. Callers therefore walk result, then data, then liveStreams, and must expect
 * null at the data and liveStreams steps.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A live stream component's details: its live streams (stored as LiveStreamEntity, keyed by mid)
 * and the live blog token (24lb_token) saved for the live blog feed.
 */
data class LiveStreamItemResponse(
    @SerializedName("result")
    val result: Result = Result(),
) {
    /**
     * The token's JSON key begins with a digit, so it cannot be a Kotlin name and is mapped onto
     * liveBlogToken through SerializedName. data stays null when its key is absent.
     */
    data class Result(
        @SerializedName("24lb_token")
        val liveBlogToken: String? = null,
        @SerializedName("data")
        val data: Data? = null,
    )

    /**
     * Wraps the streams. A missing live_streams key leaves liveStreams null rather than an empty
     * list, so readers must handle both cases.
     */
    data class Data(
        @SerializedName("live_streams")
        val liveStreams: List<LiveStream>? = null,
    )

    /**
     * One stream. mid is the only field typed as non-null; all the others are nullable. Start,
     * end, duration and countries are kept as the raw strings the server sends, with no parsing in
     * this class. recurringEvent, when present, holds fourteen strings: a start and an end time
     * for each of the seven weekdays, Monday through Sunday.
     */
    data class LiveStream(
        @SerializedName("mid")
        val mid: String = "",
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("check_recurring")
        val checkRecurring: Boolean? = null,
        @SerializedName("brightcove_id")
        val brightcoveId: String? = null,
        @SerializedName("brightcove_account")
        val brightcoveAccount: String? = null,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String? = null,
        @SerializedName("video_url_hls")
        val videoUrlHls: String? = null,
        @SerializedName("show_background_image")
        val showBackgroundImage: Boolean? = null,
        @SerializedName("show_countdown")
        val showCountdown: Boolean? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("start_date_time")
        val startDateTime: String? = null,
        @SerializedName("end_date_time")
        val endDateTime: String? = null,
        @SerializedName("countries")
        val countries: String? = null,
        @SerializedName("recurring_event")
        val recurringEvent: RecurringEvent? = null,
    )

    /**
     * The weekly times of a recurring live stream, a start and an end a weekday.
     */
    data class RecurringEvent(
        @SerializedName("monday_start_time")
        val mondayStartTime: String? = null,
        @SerializedName("monday_end_time")
        val mondayEndTime: String? = null,
        @SerializedName("tuesday_start_time")
        val tuesdayStartTime: String? = null,
        @SerializedName("tuesday_end_time")
        val tuesdayEndTime: String? = null,
        @SerializedName("wednesday_start_time")
        val wednesdayStartTime: String? = null,
        @SerializedName("wednesday_end_time")
        val wednesdayEndTime: String? = null,
        @SerializedName("thursday_start_time")
        val thursdayStartTime: String? = null,
        @SerializedName("thursday_end_time")
        val thursdayEndTime: String? = null,
        @SerializedName("friday_start_time")
        val fridayStartTime: String? = null,
        @SerializedName("friday_end_time")
        val fridayEndTime: String? = null,
        @SerializedName("saturday_start_time")
        val saturdayStartTime: String? = null,
        @SerializedName("saturday_end_time")
        val saturdayEndTime: String? = null,
        @SerializedName("sunday_start_time")
        val sundayStartTime: String? = null,
        @SerializedName("sunday_end_time")
        val sundayEndTime: String? = null,
    )
}
