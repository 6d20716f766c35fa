/*
 * Room table of weekly schedules, with one row per live stream mid and a nullable start and end
 * time string for each weekday. It sits beside LiveStreamEntity, whose rows share the mid key, and
 * ComponentLiveStreamJunction holds a recurring event mid next to each component's live stream.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Weekly start and end times of a live stream, keyed by the stream's mid.
 */
@Entity(tableName = LiveStreamRecurringEventEntity.TABLE_NAME)
data class LiveStreamRecurringEventEntity(
    @PrimaryKey @ColumnInfo(COLUMN_MID) val mid: String,
    @ColumnInfo(COLUMN_MONDAY_START_TIME) val mondayStartTime: String?,
    @ColumnInfo(COLUMN_MONDAY_END_TIME) val mondayEndTime: String?,
    @ColumnInfo(COLUMN_TUESDAY_START_TIME) val tuesdayStartTime: String?,
    @ColumnInfo(COLUMN_TUESDAY_END_TIME) val tuesdayEndTime: String?,
    @ColumnInfo(COLUMN_WEDNESDAY_START_TIME) val wednesdayStartTime: String?,
    @ColumnInfo(COLUMN_WEDNESDAY_END_TIME) val wednesdayEndTime: String?,
    @ColumnInfo(COLUMN_THURSDAY_START_TIME) val thursdayStartTime: String?,
    @ColumnInfo(COLUMN_THURSDAY_END_TIME) val thursdayEndTime: String?,
    @ColumnInfo(COLUMN_FRIDAY_START_TIME) val fridayStartTime: String?,
    @ColumnInfo(COLUMN_FRIDAY_END_TIME) val fridayEndTime: String?,
    @ColumnInfo(COLUMN_SATURDAY_START_TIME) val saturdayStartTime: String?,
    @ColumnInfo(COLUMN_SATURDAY_END_TIME) val saturdayEndTime: String?,
    @ColumnInfo(COLUMN_SUNDAY_START_TIME) val sundayStartTime: String?,
    @ColumnInfo(COLUMN_SUNDAY_END_TIME) val sundayEndTime: String?,
) {
    /**
     * The table is named recurring_event rather than after the class, so hand-written queries must
     * use this name.
     */
    companion object {
        const val TABLE_NAME = "recurring_event"
        /**
         * mid is the primary key, so a stream has at most one weekly schedule, and storing another
         * row with the same mid collides with the first.
         */
        const val COLUMN_MID = "mid"
        /**
         * Times are kept as text, so this table checks neither their format nor that a start comes
         * before its end.
         */
        const val COLUMN_MONDAY_START_TIME = "monday_start_time"
        const val COLUMN_MONDAY_END_TIME = "monday_end_time"
        const val COLUMN_TUESDAY_START_TIME = "tuesday_start_time"
        const val COLUMN_TUESDAY_END_TIME = "tuesday_end_time"
        const val COLUMN_WEDNESDAY_START_TIME = "wednesday_start_time"
        const val COLUMN_WEDNESDAY_END_TIME = "wednesday_end_time"
        const val COLUMN_THURSDAY_START_TIME = "thursday_start_time"
        const val COLUMN_THURSDAY_END_TIME = "thursday_end_time"
        const val COLUMN_FRIDAY_START_TIME = "friday_start_time"
        const val COLUMN_FRIDAY_END_TIME = "friday_end_time"
        const val COLUMN_SATURDAY_START_TIME = "saturday_start_time"
        const val COLUMN_SATURDAY_END_TIME = "saturday_end_time"
        const val COLUMN_SUNDAY_START_TIME = "sunday_start_time"
        const val COLUMN_SUNDAY_END_TIME = "sunday_end_time"
    }
}
