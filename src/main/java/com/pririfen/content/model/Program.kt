package com.pririfen.content.model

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
}
