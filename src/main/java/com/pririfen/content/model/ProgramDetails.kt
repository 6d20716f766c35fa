/*
 * Holds one program episode's fields as plain data, with a nested AudioInfo for its audio; only
 * AudioInfo adds behaviour, formatting its duration through getDurationLabel.
 */
package com.pririfen.content.model

import com.pririfen.util.getDurationLabel

data class ProgramDetails(
    val id: String,
    val uuid: String?,
    val title: String?,
    val brief: String?,
    val url: String?,
    val releaseDate: String?,
    val isOli968: Boolean,
    val thumbnailUrl: String?,
    val authors: List<Author>,
    val components: List<Component>,
    val audioInfo: AudioInfo?,
    val programName: String?,
    val radioStation: List<String>?,
    val seasonId: String?,
    val noad: Boolean?,
    val prgads: Boolean?,
    val scheduleDate: String?,
    val programid: String?
) {
    data class AudioInfo(
        val id: String?,
        val url: String?,
        val durationInSeconds: Int?,
        val applePodcastUrl: String?
    ) {
        /**
         * Computed again on each call from durationInSeconds, which may be null.
         */
        fun getDuration(): String = getDurationLabel(durationInSeconds)
    }
}
