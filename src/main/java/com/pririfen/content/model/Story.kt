/*
 * Models one content item (article, video, audio or program) for list display, extending
 * GeneralStory with the shared identifiers and type fields. Beyond the raw fields, it derives a
 * duration label, a play icon and whether there is something to play, all computed on each read.
 * Nested Video, Author and Season hold nested payloads, and the companion DiffUtil callback tells
 * a list adapter when an item moved versus changed.
 */
package com.pririfen.content.model

import androidx.recyclerview.widget.DiffUtil
import com.pririfen.util.formatMinutesLabel
import app.resources.DrawableIds
import app.webview.currentEpochMillis

data class Story(
    override val id: String,
    override val nid: String?,
    override val tid: String?,
    override val uuid: String?,
    override val type: StoryType,
    override val mediaType: StoryMediaType,
    val title: String?,
    val timeDistance: String?,
    val imageUrl: String?,
    val category: String?,
    val url: String?,
    val flag: FlagItem,
    val keyPoints: List<KeyPoint> = emptyList(),
    val video: Video?,
    val description: String?,
    val durationInSeconds: Int?,

    val landingPage : String?,
    val releaseDate : String?,
    val lastUpdateDate : String?,
    val videoProgramTitle : String?,

    val contentOrigin : String?,
    val season : Season?,
    val contentOriginId : String?,
    val author : Author?,
    val engCatName : String?,
    val fieldSubHead : String?,
    val fieldShortTitle : String?,
    val fieldBrief : String?,
    val name : String?,
    val audioUrl : String?,

    val durationSeconds : String?,
    val embedUrl : String?,
    val episode : String?,
    val imageUri : String?,
    var cmsKeywords : String? = null,
    val fieldHideTimestamp: String? = null,
    var isLiveVideo:Boolean = false,
    val liveblogSource: String? = null
) : GeneralStory(id, nid, tid, uuid, type, mediaType) {

    /**
     * Recomputed on every access from durationInSeconds; nothing is cached, so changing the
     * formatter changes every label.
     */
    val duration get() = formatMinutesLabel(durationInSeconds)

    /**
     * isLiveVideo under the name the view holders set before handing the story to the player (a
     * JVM setter name of its own keeps it apart from isLiveVideo's).
     */
    var liveVideo: Boolean
        get() = isLiveVideo
        @JvmName("setLiveVideoFlag") set(value) { isLiveVideo = value }

    /**
     * Type decides first; only ARTICLE consults mediaType, so an ARTICLE with AUDIO media shows
     * ic_listen, while an ARTICLE with any other media type, or an unlisted type, yields null and
     * callers must handle a missing icon.
     */
    val programIcon get() = when (type) {
        StoryType.VIDEO -> DrawableIds.ic_watch
        StoryType.AUDIO, StoryType.PROGRAM -> DrawableIds.ic_listen
        StoryType.ARTICLE -> {
            when(mediaType) {
                StoryMediaType.VIDEO -> DrawableIds.ic_watch
                StoryMediaType.AUDIO -> DrawableIds.ic_listen
                else -> null
            }
        }
        else -> null
    }

    /**
     * A story counts as playable when the base rule holds or a Video is attached, even if that
     * Video's fields are all null.
     */
    override fun hasProgramToPlay(): Boolean {
        return super.hasProgramToPlay() || video != null
    }

    data class Video(
        val videoId: String?,
        val duration: String?,
        val accountId: String?,
        val mediaId: String?,
        val caption: String?,
        val startTime: Long?,
        val endTime : Long?,
        val uuid : String?,
        val showCountdown : Boolean? = false,
        val player : String?,
        val absoluteUrl : String?,
        val name : String?,
        val houseId : String?,
        val masRefKey : String?,
        val embededVideoStatus : Boolean?,
        val embededVideoLink : String?,
        val embededVideoId : String?,
        val embedData : String?,
        val mediaImage : String?
    ) {
        /**
         * A missing endTime counts as ended, and an endTime equal to the current millisecond is
         * also ended.
         */
        val isVideoEnded get() = endTime == null || endTime <= currentEpochMillis()

        /**
         * Null rather than false when startTime is absent; a start exactly at the current
         * millisecond is not yet started because the comparison is strict.
         */
        val isVideoStarted get() = startTime?.let { it < currentEpochMillis() }

    }

    data class Author(
        val id : String?,
        val name : String?,
        val imageUrl : String?,
        val url : String?,
        val mediaImage : String?
    )

    data class Season(
        val id : String?,
        val type : String?,
        val name : String?
    )

    companion object {
        /**
         * Identity is the id alone, so a story with the same id but edited fields is reported as
         * changed, not moved. Content equality is data-class equality over all constructor
         * properties, including the mutable cmsKeywords and isLiveVideo.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Story, newItem: Story) =  oldItem == newItem
        }
    }
}
