/*
 * Carries one photo view as a VideoEvent, plus the previous page name and parent info.
 */
package com.pririfen.analytics.domain

import java.util.HashMap

/**
 * Omitting cpMap gives each instance its own new empty map.
 */
class PhotoViewEvent(
    override val mediaId: Long,
    override val title: String,
    override val videoUrl: String?,
    override val publishedDate: String?,
    override val duration: Int,
    override val type: VideoType,
    val previousPageName: String,
    val parentInfo: String,
    override val embeddedCode: String?,
    override val masterReferenceId: String?,
    override val currentPosition: Int,
    override val cpMap: HashMap<String, String> = hashMapOf()
) : VideoEvent
