/*
 * Room table of scheduled programs keyed by guid. Schedule date, start time, duration and the
 * descriptive fields are all stored as nullable strings. ComponentProgramJunction refers to these
 * rows by program_id to place them under components.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ProgramEntity.TABLE_NAME)
data class ProgramEntity(
    @PrimaryKey @ColumnInfo(COLUMN_GUID) val guid: String,
    @ColumnInfo(COLUMN_SCHEDULE_DATE) val scheduleDate: String?,
    @ColumnInfo(COLUMN_STARTTIME) val startTime: String?,
    @ColumnInfo(COLUMN_DURATION) val duration: String?,
    @ColumnInfo(COLUMN_TYPE) val type: String?,
    @ColumnInfo(COLUMN_TITLE) val title: String?,
    @ColumnInfo(COLUMN_EPISODE) val episode: String?,
    @ColumnInfo(COLUMN_DESCRIPTION) val description: String?,
    @ColumnInfo(COLUMN_ARTISTES) val artistes: String?,
    @ColumnInfo(COLUMN_MASTERREFKEY) val masterRefKey: String?,
) {
    companion object {
        const val TABLE_NAME = "program"
        const val COLUMN_GUID = "guid"
        const val COLUMN_SCHEDULE_DATE = "schedule_date"
        /**
         * startTime and masterRefKey keep camel case names with no underscore form, so queries
         * must use these names and not start_time or master_ref_key.
         */
        const val COLUMN_STARTTIME = "startTime"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_TYPE = "type"
        const val COLUMN_TITLE = "title"
        const val COLUMN_EPISODE = "episode"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_ARTISTES = "artistes"
        const val COLUMN_MASTERREFKEY = "masterRefKey"
    }
}
