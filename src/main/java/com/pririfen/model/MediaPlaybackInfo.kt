/*
 * Moves playback details in and out of MediaMetadataCompat. Standard keys carry the id, texts, uri
 * and duration. Four keys of its own carry the radio station, the component id and the two flags,
 * with the flags stored as longs 1 or 0.
 */
package com.pririfen.model

import android.support.v4.media.MediaMetadataCompat

/**
 * What the audio player plays: a radio station (isRadio, with its station and the radio component
 * it came from) or a podcast episode (isPodcast). It travels through the media session as
 * metadata: toMetadata writes every field and fromMetadata reads them back, so the two give equal
 * objects.
 */
data class MediaPlaybackInfo(
    val playbackId: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val sourceUrl: String?,
    val durationInSeconds: Long,
    val radioStation: String,
    val radioComponentId: String?,
    val isRadio: Boolean,
    val isPodcast: Boolean,
) {
    /**
     * Duration is stored in milliseconds, as METADATA_KEY_DURATION expects, so 90 seconds becomes
     * 90000. The title goes under both TITLE and DISPLAY_TITLE, but fromMetadata reads back only
     * TITLE.
     */
    fun toMetadata(): MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, playbackId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, sourceUrl)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationInSeconds * 1000)
            .putString(KEY_RADIO_STATION, radioStation)
            .putString(KEY_RADIO_COMPONENT_ID, radioComponentId)
            .putLong(KEY_IS_RADIO, if (isRadio) 1 else 0)
            .putLong(KEY_IS_PODCAST, if (isPodcast) 1 else 0)
            .build()

    /**
     * The package prefix keeps these keys apart from the standard METADATA_KEY_ names in the same
     * metadata.
     */
    companion object {
        private const val KEY_RADIO_STATION = "com.pririfen.model.RADIO_STATION"
        private const val KEY_RADIO_COMPONENT_ID = "com.pririfen.model.RADIO_COMPONENT_ID"
        private const val KEY_IS_RADIO = "com.pririfen.model.IS_RADIO"
        private const val KEY_IS_PODCAST = "com.pririfen.model.IS_PODCAST"

        // Metadata lacking a key still yields an object. A missing media id or station becomes an
        // empty string, and a missing long reads as 0, giving duration 0 and both flags false. Any
        // flag value other than 1 also counts as false. Dividing by 1000 drops part seconds, so
        // 90500 ms gives 90.
        fun fromMetadata(metadata: MediaMetadataCompat): MediaPlaybackInfo =
            MediaPlaybackInfo(
                playbackId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).orEmpty(),
                title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
                subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                description = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION),
                sourceUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
                durationInSeconds = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) / 1000,
                radioStation = metadata.getString(KEY_RADIO_STATION).orEmpty(),
                radioComponentId = metadata.getString(KEY_RADIO_COMPONENT_ID),
                isRadio = metadata.getLong(KEY_IS_RADIO) == 1L,
                isPodcast = metadata.getLong(KEY_IS_PODCAST) == 1L,
            )
    }
}
