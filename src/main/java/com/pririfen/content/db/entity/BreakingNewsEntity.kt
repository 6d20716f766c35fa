/*
 * Maps one row of breaking_news, keyed by id. storyId is plain text, and the entity declares no
 * foreign key, so nothing ties it to a stored story row.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * One breaking news item. changed is NOT NULL; start and end bound the window in which it shows.
 */
@Entity(tableName = BreakingNewsEntity.TABLE_NAME)
data class BreakingNewsEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_BLOCK_TITLE) val label: String?,
    @ColumnInfo(COLUMN_HEADLINE) val headline: String?,
    @ColumnInfo(COLUMN_CHANGED) val changed: Instant,
    @ColumnInfo(COLUMN_DISABLE) val disable: Boolean?,
    @ColumnInfo(COLUMN_START) val start: Instant?,
    @ColumnInfo(COLUMN_END) val end: Instant?,
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String?,
    @ColumnInfo(COLUMN_TYPE) val type: String?,
    @ColumnInfo(COLUMN_THUMBNAIL) val thumbnail: String?,
) {
    companion object {
        const val TABLE_NAME = "breaking_news"
        const val COLUMN_ID = "id"
        /**
         * The label property is stored under this column, so SQL must name block_title, not label.
         */
        const val COLUMN_BLOCK_TITLE = "block_title"
        const val COLUMN_HEADLINE = "headline"
        const val COLUMN_CHANGED = "changed"
        /**
         * disable is a nullable Boolean, which Room stores as an integer, so null stays apart from
         * false.
         */
        const val COLUMN_DISABLE = "disable"
        const val COLUMN_START = "start"
        const val COLUMN_END = "end"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_THUMBNAIL = "thumbnail"
    }
}
