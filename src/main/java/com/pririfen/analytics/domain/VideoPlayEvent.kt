package com.pririfen.analytics.domain

import java.util.HashMap

/**
 * The video starts or resumes playing.
 * Same fields as VideoCloseEvent plus the page path; the default cpMap is a new empty map per
 * instance.
 */
class VideoPlayEvent(
    override val mediaId: Long,
    override val title: String,
    override val videoUrl: String?,
    override val publishedDate: String?,
    override val duration: Int,
    override val type: VideoType,
    override val embeddedCode: String?,
    override val masterReferenceId: String?,
    override val currentPosition: Int,
    override val cpMap: HashMap<String, String> = hashMapOf(),
    override var path: String? = null
) : VideoEvent
