/*
 * Fields shared by the video prepare, play, stop and end events.
 */
package com.pririfen.analytics.domain

import java.util.HashMap

interface VideoEvent {
    val videoUrl: String?

    val title: String

    /**
     * By default this reads null and ignores writes; implementations override it to keep the page
     * path.
     */
    var path: String?
        get() = null
        set(value) {}

    val publishedDate: String?

    val mediaId: Long

    val cpMap: HashMap<String, String>

    val type: VideoType

    val duration: Int

    val currentPosition: Int

    val masterReferenceId: String?

    val embeddedCode: String?
}
