package com.pririfen.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the fullscreen player plays and reports: sourceUrl is the video's url, shareUrl the page's;
 * publishedDate is in epoch millis and duration in seconds. sponsor holds the sponsors' names, and
 * path is the page path given as pagePath.
 */
@Parcelize
data class FullscreenMedia(
    val sourceUrl: String?,
    val mediaId: Long,
    val accountId: String?,
    val videoId: String?,
    val player: String?,
    val title: String?,
    val publishedDate: Long?,
    val duration: Int,
    val parentId: Long,
    val isPlayPauseVisible: Boolean,
    val shareUrl: String?,
    val isLiveVideo: Boolean,
    val id: String?,
    val mediaName: String?,
    val category: String?,
    val noads: Boolean?,
    val sponsor: String?,
    val scheduleAds: String?,
    val heroEmbedScript: String?,
    val cmsKeywords: String?,
    val uuid: String? = null,
    val startIndex: Int = 0,
    val adTargetingId: String? = null,
    val houseId: String? = null,
    val masRefKey: String? = null,
    val pageType: String? = null,
    val heroImageUrl: String? = null,
    val pagePath: String? = null,
    val adUrl: String? = null,
    val isListEnded: Boolean = false,
    val isFromLandingPage: Boolean = false,
    val landingType: LandingType? = null,
    val currentPosition: Long = 0L,
    val isPlaying: Boolean = false,
) : Parcelable {
    val path get() = pagePath
}
