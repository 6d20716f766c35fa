/*
 * Carries the video fields of a close as a VideoEvent, with no extra fields of its own.
 */
package com.pririfen.analytics.domain

import java.util.HashMap

/**
 * cpMap defaults to a fresh empty map.
 */
class VideoCloseEvent(
    override val mediaId: Long,
    override val title: String,
    override val videoUrl: String?,
    override val publishedDate: String?,
    override val duration: Int,
    override val type: VideoType,
    override val embeddedCode: String?,
    override val masterReferenceId: String?,
    override val currentPosition: Int,
    override val cpMap: HashMap<String, String> = hashMapOf()
) : VideoEvent
