package com.pririfen.content.model

/**
 * A live stream banner as shown: dateTimeRange is (is live now, start and end in epoch millis,
 * null once over).
 */
data class LiveStreamBannerDetails(
    val name: String?,
    val thumbnailUrl: String?,
    val startDateTime: String?,
    val startDate: String?,
    val endTime: String?,
    val dateTimeRange: Pair<Boolean, Pair<Long, Long>?>,
    val nid: String,
    val countries: String?,
) {
    /**
     * dateTimeRange under the name the banner reads.
     */
    val nearestTimestamp: Pair<Boolean, Pair<Long, Long>?> get() = dateTimeRange

    /**
     * startDateTime under the name the banner checks.
     */
    val startTime: String? get() = startDateTime
}
