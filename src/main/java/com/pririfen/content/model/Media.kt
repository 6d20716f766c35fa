/*
 * Builds player models from content objects: FullscreenMedia for video from four source types, and
 * AudioMedia for podcast and radio items. Each video builder maps its source's fields, turns date
 * strings into milliseconds and duration strings into seconds, and fills fixed values for parent
 * id, start index and page type. The Article, ArticleState and Story builders share isLiveVideo
 * for the live decision. Article and ArticleState mark the media as an article page and take the
 * page path from a URL, while Story and LiveStreamData mark it as a landing page.
 */
package com.pririfen.content.model

import com.pririfen.model.MediaPlaybackInfo
import com.pririfen.ui.main.details.article.state.ArticleState
import com.pririfen.ui.playback_service.RadioStation
import app.webview.getPathFromUrl as extractPathName
import app.webview.nanoTimeString
import app.webview.parseTimeToSeconds
import app.webview.parseToMillis

// DateUtils' parseToMillis, called on the date string.
private fun String.parseToMillis(): Long = parseToMillis(this)

/**
 * Video fields come from heroMedia. A missing or non-numeric mediaid becomes 0, and a missing
 * analytics duration is parsed as "0". Whether the video is live depends on the hero video
 * duration and the flag text, and each call generates a fresh ad targeting id.
 */
fun Article.getFullscreenMedia() = FullscreenMedia(
    sourceUrl = heroMedia.videoUrl,
    mediaId = heroMedia.mediaid?.toLongOrNull() ?: 0L,
    accountId = heroMedia.brightcoveAccount,
    videoId = heroMedia.brightcoveId,
    player = heroMedia.player,
    title = title,
    publishedDate = stringPublishDate?.let { parseToMillis(it) },
    duration = parseTimeToSeconds(heroMedia.durationAnalytics ?: "0"),
    parentId = 0,
    isPlayPauseVisible = true,
    shareUrl = url,
    isLiveVideo = isLiveVideo(heroMedia.videoDuration, flag.flagText),
    noads = noad,
    category = categories,
    mediaName = heroMedia.name,
    id = id,
    sponsor = null,
    scheduleAds = scheduleDate,
    heroEmbedScript = null,
    cmsKeywords = cmsKeyWord,
    startIndex = 0,
    adTargetingId = nanoTimeString(),
    houseId = heroMedia.houseId,
    masRefKey = heroMedia.masRefKey,
    pageType = "articlepage",
    heroImageUrl = heroMedia.heroImageUrl,
    pagePath = extractPathName(url, "seithi")
)

/**
 * Reads every field through details() and falls back to fixed values when the account or player is
 * missing. It shares the video URL rather than the source URL. Because the flag text passed is
 * empty, only the duration can mark this video live: a null or empty duration gives true.
 */
fun ArticleState.getFullscreenMedia() = FullscreenMedia(
    sourceUrl = details().sourceUrl,
    mediaId = details().mediaId?.toLongOrNull() ?: 0L,
    accountId = details().brightcoveAccount ?: "BRIGHTCOVE_ACCOUNT_ID",
    videoId = details().brightcoveId,
    player = details().brightcovePlayer ?: "default",
    title = details().title,
    publishedDate = details().publishDate?.parseToMillis(),
    duration = parseTimeToSeconds(details().duration ?: "0"),
    parentId = 0,
    isPlayPauseVisible = true,
    shareUrl = details().videoUrl,
    isLiveVideo = isLiveVideo(details().duration, ""),
    noads = details().noads,
    category = details().category,
    mediaName = details().videoTitle,
    id = id(),
    sponsor = null,
    scheduleAds = details().scheduleAds,
    heroEmbedScript = null,
    cmsKeywords = details().cmsKeywords,
    startIndex = 0,
    adTargetingId = nanoTimeString(),
    houseId = details().houseId,
    masRefKey = details().masRefKey,
    pageType = "articlepage",
    heroImageUrl = imageUrl(),
    pagePath = extractPathName(details().sourceUrl, "seithi")
)

/**
 * Returns null when the story has no video. The landing type supplies both the stored type and the
 * page path. The story's own isLiveVideo flag can force live even when the duration is non-zero.
 */
fun Story.getFullscreenMedia(landingType: LandingType) = video?.let {
    FullscreenMedia(
        sourceUrl = it.absoluteUrl,
        mediaId = it.mediaId?.toLongOrNull() ?: 0L,
        accountId = it.accountId,
        videoId = it.videoId,
        player = it.player,
        title = title,
        publishedDate = releaseDate?.let { parseToMillis(it) },
        duration = parseTimeToSeconds(it.duration ?: "0"),
        parentId = 0,
        isPlayPauseVisible = true,
        shareUrl = url,
        isLiveVideo = isLiveVideo(it.duration, flag.flagText, isLiveVideo),
        category = category,
        mediaName = it.name,
        id = null,
        noads = false,
        sponsor = null,
        scheduleAds = null,
        heroEmbedScript = null,
        cmsKeywords = cmsKeywords,
        isListEnded = true,
        uuid = it.uuid,
        startIndex = 0,
        adTargetingId = nanoTimeString(),
        houseId = it.houseId,
        masRefKey = it.masRefKey,
        pageType = "landingpage",
        heroImageUrl = imageUrl,
        landingType = landingType,
        pagePath = landingType.pathName,
        isFromLandingPage = true
    )
}

/**
 * Returns true when any one test holds: no duration, a duration that parses to zero seconds, a
 * flag text matching one of the known labels, or the caller's flag. For example, a null duration
 * gives true whatever the flag is, and the flag "LIVE" lowercases to "live" and matches.
 */
private fun isLiveVideo(duration: String?, flagText: String?, isLiveVideo: Boolean = false): Boolean {
    // The first three label checks lowercase the text, but "On Air" is compared as given, so "on
    // air" does not match. A null flag makes every label check false.
    return (duration.isNullOrEmpty() || parseTimeToSeconds(duration) == 0) || flagText?.lowercase().equals("live") || flagText?.lowercase()
        .equals("ஒளிபரப்பு") || flagText?.lowercase()
        .equals("நேரடியாக") || flagText.equals("On Air") || isLiveVideo
}

/**
 * Always marked live, with no check of the duration. The mid value serves as both the numeric
 * media id and the house id, and the HLS URL is both the source and the share link.
 */
fun LiveStreamData.getFullscreenMedia() = FullscreenMedia(
    sourceUrl = this.videoUrlHls,
    mediaId = this.mid?.toLongOrNull() ?: 0L,
    accountId = this.brightcoveAccount,
    videoId = this.brightcoveId,
    player = "default",
    title = this.name,
    publishedDate = this.startDateTime?.parseToMillis(),
    duration = parseTimeToSeconds(this.duration ?: "0"),
    parentId = 0,
    isPlayPauseVisible = true,
    shareUrl = this.videoUrlHls,
    isLiveVideo = true,
    category = null,
    mediaName = this.name,
    id = null,
    noads = false,
    sponsor = null,
    scheduleAds = null,
    heroEmbedScript = null,
    cmsKeywords = "NA",
    isListEnded = true,
    startIndex = 0,
    adTargetingId = nanoTimeString(),
    houseId = this.mid,
    masRefKey = null,
    pageType = "landingpage",
    heroImageUrl = null,
    pagePath = "/watch",
    isFromLandingPage = true
)

/**
 * Accepts any value and picks the mapping by its runtime type. For both known types, progress goes
 * into progressValue; any other type yields a default AudioMedia and the progress is dropped.
 */
fun Any.toAudioMedia(progress: Int?): AudioMedia {
    return when (this) {
        is ProgramDetails -> {
            // Podcast items use releaseDate for both the release and published dates, and the
            // title as the description. The audio URL and length are null when audioInfo is
            // missing.
            AudioMedia(
                id = this.id,
                title = this.title,
                releaseDate = this.releaseDate,
                imageUrl = null,
                programId = this.audioInfo?.id,
                programName = this.programName,
                publishedDate = this.releaseDate,
                progressValue = progress,
                description = this.title,
                heading = "Podcast",
                category = null,
                audioUrl = this.audioInfo?.url,
                audioLength = this.audioInfo?.durationInSeconds?.toString(),
                contentSource = "Podcast",
                position = null,
                playerVersion = "CP",
                uuid = this.uuid,
                sourceUrl = this.url
            )
        }
        is MediaPlaybackInfo -> {
            // Radio items get their station id through RadioStation.from, and the stream URL also
            // serves as the audio URL.
            AudioMedia(
                heading = "Radio",
                description = this.title,
                sourceUrl = this.sourceUrl,
                title = this.title,
                programId = RadioStation.from(this.radioStation).stationId.toString(),
                programName = this.title,
                publishedDate = null,
                progressValue = progress,
                category = null,
                audioUrl = this.sourceUrl,
                audioLength = this.durationInSeconds.toString(),
                contentSource = "Radio",
                position = null,
                playerVersion = "CP",
                uuid = null
            )
        }
        else -> { // Default case for unexpected types
            AudioMedia()
        }
    }

}
