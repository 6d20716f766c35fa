/*
 * Room table of live streams keyed by mid. Each row holds the stream's name and description, its
 * player ids, a thumbnail and an HLS video url, display flags, schedule strings and countries.
 * ComponentLiveStreamJunction links these rows to components, and LiveStreamRecurringEventEntity
 * carries weekly times under the same kind of mid key.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except mid and show_countdown accepts null. Those two are non-null Kotlin types,
 * which Room maps to NOT NULL columns.
 */
@Entity(tableName = LiveStreamEntity.TABLE_NAME)
data class LiveStreamEntity(
    @PrimaryKey @ColumnInfo(COLUMN_MID) val mid: String,
    @ColumnInfo(COLUMN_NAME) val name: String?,
    @ColumnInfo(COLUMN_DESCRIPTION) val description: String?,
    @ColumnInfo(COLUMN_CHECK_RECURRING) val checkRecurring: Boolean?,
    @ColumnInfo(COLUMN_BRIGHTCOVE_ID) val brightcoveId: String?,
    @ColumnInfo(COLUMN_BRIGHTCOVE_ACCOUNT) val brightcoveAccount: String?,
    @ColumnInfo(COLUMN_THUMBNAIL_URL) val thumbnailUrl: String?,
    @ColumnInfo(COLUMN_VIDEO_URL_HLS) val videoUrlHls: String?,
    @ColumnInfo(COLUMN_SHOW_BACKGROUND_IMAGE) val showBackgroundImage: Boolean?,
    @ColumnInfo(COLUMN_SHOW_COUNTDOWN) val showCountdown: Boolean,
    @ColumnInfo(COLUMN_DURATION) val duration: String?,
    @ColumnInfo(COLUMN_START_DATE_TIME) val startDateTime: String?,
    @ColumnInfo(COLUMN_END_DATE_TIME) val endDateTime: String?,
    @ColumnInfo(COLUMN_COUNTRIES) val countries: String?,
) {
    companion object {
        const val TABLE_NAME = "live_stream"
        const val COLUMN_MID = "mid"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_CHECK_RECURRING = "check_recurring"
        const val COLUMN_BRIGHTCOVE_ID = "brightcove_id"
        const val COLUMN_BRIGHTCOVE_ACCOUNT = "brightcove_account"
        const val COLUMN_THUMBNAIL_URL = "thumbnail_url"
        const val COLUMN_VIDEO_URL_HLS = "video_url_hls"
        const val COLUMN_SHOW_BACKGROUND_IMAGE = "show_background_image"
        const val COLUMN_SHOW_COUNTDOWN = "show_countdown"
        /**
         * Duration, start and end times and countries are stored as plain text, so any parsing
         * happens outside this table.
         */
        const val COLUMN_DURATION = "duration"
        const val COLUMN_START_DATE_TIME = "start_date_time"
        const val COLUMN_END_DATE_TIME = "end_date_time"
        const val COLUMN_COUNTRIES = "countries"
    }
}
