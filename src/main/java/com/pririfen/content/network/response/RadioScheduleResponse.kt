/*
 * Gson reads a radio schedule file into a list of listings. Each listing names a channel and has
 * one programme list per weekday. Every field is nullable and defaults to null, so a missing
 * channel or day arrives as null rather than as an empty list.
 */
package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A radio schedule file; only its first listing (one channel's week) is kept, stored as
 * RadioScheduleEntity with the programmes of each weekday.
 */
data class RadioScheduleResponse(
    @SerializedName("radio_listings")
    val radioListings: List<RadioListing>? = null,
) {
    /**
     * The seven day lists sit under lowercase weekday keys. Each can be absent on its own, so a
     * listing may have days with no programmes.
     */
    data class RadioListing(
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("monday")
        val monday: List<RadioProgrammeResponse>? = null,
        @SerializedName("tuesday")
        val tuesday: List<RadioProgrammeResponse>? = null,
        @SerializedName("wednesday")
        val wednesday: List<RadioProgrammeResponse>? = null,
        @SerializedName("thursday")
        val thursday: List<RadioProgrammeResponse>? = null,
        @SerializedName("friday")
        val friday: List<RadioProgrammeResponse>? = null,
        @SerializedName("saturday")
        val saturday: List<RadioProgrammeResponse>? = null,
        @SerializedName("sunday")
        val sunday: List<RadioProgrammeResponse>? = null,
    )

    /**
     * One slot of a day. The start time and duration stay as server strings, unparsed. Every field
     * is nullable and defaults to null.
     */
    data class RadioProgrammeResponse(
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("view_more_path")
        val viewMorePath: String? = null,
        @SerializedName("tid")
        val tid: String? = null,
    )
}
