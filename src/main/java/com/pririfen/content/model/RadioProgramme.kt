package com.pririfen.content.model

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
)
