package com.pririfen.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A piece of audio or video to play or track: every field is optional, and each caller fills the
 * ones it has (an article's gallery, a podcast or video block, a landing podcast). duration is in
 * seconds as text; path is the page path given as pagePath.
 */
@Parcelize
data class Media(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val category: String? = null,
    val publishDate: String? = null,
    val duration: String? = null,
    val sourceUrl: String? = null,
    val videoUrl: String? = null,
    val videoTitle: String? = null,
    val mediaUrl: String? = null,
    val audioUrl: String? = null,
    val thumbnailUrl: String? = null,
    val mediaId: String? = null,
    val videoId: String? = null,
    val bcVideoId: String? = null,
    val brightcoveId: String? = null,
    val accountId: String? = null,
    val playerId: String? = null,
    val houseId: String? = null,
    val masRefKey: String? = null,
    val heroEmbedScript: String? = null,
    val relatedIds: String? = null,
    val ciaKeywords: String? = null,
    val cmsKeywords: String? = null,
    val sponsor: String? = null,
    val noads: Boolean? = null,
    val scheduleAds: String? = null,
    val trackerVideographer: String? = null,
    val absoluteUrl: String? = null,
    val alt: String? = null,
    val url: String? = null,
    val relativeUrl: String? = null,
    val pagePath: String? = null,
) : Parcelable {
    val path get() = pagePath
}
