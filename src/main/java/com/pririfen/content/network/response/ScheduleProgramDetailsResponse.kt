package com.pririfen.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * A TV schedule file: its listings (one a channel and day), each with its programmes in order.
 * A programme carries what the stored ProgramEntity keeps.
 */
data class ScheduleProgramDetailsResponse(
    @SerializedName("tv_listings")
    val tvListings: List<TvListing> = emptyList(),
) {
    data class TvListing(
        @SerializedName("programmes")
        val programmes: List<ProgrammeResponse> = emptyList(),
    )

    data class ProgrammeResponse(
        @SerializedName("guid")
        val guid: String? = null,
        @SerializedName("schedule_date")
        val scheduleDate: String? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("episode")
        val episode: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("artistes")
        val artistes: String? = null,
        @SerializedName("master_ref_key")
        val masterRefKey: String? = null,
    )
}
