package com.pririfen.content.model

/**
 * A live stream as shown: its weekly open and close hours, the next airing and dateTimeRange
 * (is live now, start and end in epoch millis).
 */
data class LiveStreamData(
    val mid: String?,
    val name: String?,
    val description: String?,
    val brightcoveId: String?,
    val brightcoveAccount: String?,
    val thumbnailUrl: String?,
    val openHour: String?,
    val closeHour: String?,
    val nextDate: String?,
    val dateTimeRange: Pair<Boolean?, Pair<Long, Long>?>,
    val checkRecurring: Boolean?,
    val videoUrlHls: String?,
    val showBackgroundImage: Boolean?,
    val duration: String?,
    val startDateTime: String?,
    val endDateTime: String?,
    val countries: String?,
)
