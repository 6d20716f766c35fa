/*
 * Room table of radio schedules, with one row per program file naming a channel and holding a list
 * of programmes for each weekday. Each list holds RadioProgrammeEntity values, which have no table
 * of their own and exist only inside these day columns.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A radio programme schedule, keyed by its program file. Each day's programmes are stored as one
 * JSON text column through SeithiTypeConverter.
 */
@Entity(tableName = RadioScheduleEntity.TABLE_NAME)
data class RadioScheduleEntity(
    @PrimaryKey @ColumnInfo(COLUMN_PROGRAM_FILE) val programFile: String,
    @ColumnInfo(COLUMN_CHANNEL) val channel: String?,
    @ColumnInfo(COLUMN_MONDAY) val monday: List<RadioProgrammeEntity>,
    @ColumnInfo(COLUMN_TUESDAY) val tuesday: List<RadioProgrammeEntity>,
    @ColumnInfo(COLUMN_WEDNESDAY) val wednesday: List<RadioProgrammeEntity>,
    @ColumnInfo(COLUMN_THURSDAY) val thursday: List<RadioProgrammeEntity>,
    @ColumnInfo(COLUMN_FRIDAY) val friday: List<RadioProgrammeEntity>,
    @ColumnInfo(COLUMN_SATURDAY) val saturday: List<RadioProgrammeEntity>,
    @ColumnInfo(COLUMN_SUNDAY) val sunday: List<RadioProgrammeEntity>,
) {
    companion object {
        const val TABLE_NAME = "radio_schedule"
        const val COLUMN_PROGRAM_FILE = "program_file"
        const val COLUMN_CHANNEL = "channel"
        /**
         * The day lists are non-null, so a day with no programmes must be stored as an empty list
         * rather than null.
         */
        const val COLUMN_MONDAY = "monday"
        const val COLUMN_TUESDAY = "tuesday"
        const val COLUMN_WEDNESDAY = "wednesday"
        const val COLUMN_THURSDAY = "thursday"
        const val COLUMN_FRIDAY = "friday"
        const val COLUMN_SATURDAY = "saturday"
        const val COLUMN_SUNDAY = "sunday"
    }

    /**
     * All fields are nullable text, so a programme's start time and duration are stored as given
     * and are not checked here.
     */
    data class RadioProgrammeEntity(
        val startTime: String?,
        val duration: String?,
        val title: String?,
        val description: String?,
        val image: String?,
        val viewMorePath: String?,
        val tid: String?,
    )
}
