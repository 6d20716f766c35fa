package com.pririfen.content.model

import app.webview.formatTime
import org.threeten.bp.LocalTime

/**
 * One programme of a radio schedule, as the schedule file gives it: startTime and duration are
 * the schedule's strings, viewMorePath the link to the programme's page, and channel the station
 * it airs on.
 */
data class RadioProgramme(
    val startTime: String?,
    val duration: String?,
    val title: String?,
    val description: String?,
    val image: String?,
    val viewMorePath: String?,
    val tid: String?,
    val channel: String?,
) {
    /**
     * The start time with its minutes, e.g. "6:00AM" for "06:00"; empty when there is none or it
     * can't be read.
     */
    val displayTimeWithMinute: String
        get() = startTime?.let { runCatching { LocalTime.parse(it).formatTime("h:mma") }.getOrNull() }.orEmpty()
}
