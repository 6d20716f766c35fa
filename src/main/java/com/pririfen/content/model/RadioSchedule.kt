package com.pririfen.content.model

/**
 * A radio channel's week of programmes, read from programFile; a day without data is null.
 */
data class RadioSchedule(
    val programFile: String,
    val channel: String?,
    val monday: List<RadioProgramme>?,
    val tuesday: List<RadioProgramme>?,
    val wednesday: List<RadioProgramme>?,
    val thursday: List<RadioProgramme>?,
    val friday: List<RadioProgramme>?,
    val saturday: List<RadioProgramme>?,
    val sunday: List<RadioProgramme>?,
)
