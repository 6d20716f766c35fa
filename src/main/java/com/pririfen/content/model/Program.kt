package com.pririfen.content.model

import app.webview.formatHourLabel

/**
 * A programme of the TV schedule; its id is its guid.
 */
data class Program(
    val guid: String,
    val scheduleDate: String?,
    val startTime: String?,
    val duration: String?,
    val type: String?,
    val title: String?,
    val episode: String?,
    val description: String?,
    val artistes: String?,
    val masterReferencekey: String?,
) {
    val id: String
        get() = guid

    /**
     * The time shown on the first (on-air) schedule row: start to end, e.g. "8AM - 8:10AM" for a
     * start "08:00" and duration "0010"; just the start when the duration can't be read.
     */
    val firstTimeProgram: String
        get() {
            val start = secondTimeProgram
            val end = runCatching {
                val (h, m) = startTime.orEmpty().split(":").map { it.toInt() }
                val d = duration.orEmpty().padStart(4, '0')
                val total = h * 60 + m + d.substring(0, 2).toInt() * 60 + d.substring(2, 4).toInt()
                formatHourLabel("%02d%02d".format((total / 60) % 24, total % 60))
            }.getOrDefault("")
            return if (end.isEmpty()) start else "$start - $end"
        }

    /**
     * The time shown on the second (next) schedule row: the start, e.g. "8PM" for "20:00".
     */
    val secondTimeProgram: String
        get() = formatHourLabel(startTime?.replace(":", ""))
}
