package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * Only id, created, source and order are non-null; the other columns may be empty for an event. As
 * in the last-close table, created is an Instant and relies on a registered type converter.
 */
@Entity(tableName = LiveEventEntity.TABLE_NAME)
data class LiveEventEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_TITLE) val title: String?,
    @ColumnInfo(COLUMN_CREATED) val created: Instant,
    @ColumnInfo(COLUMN_URL) val url: String?,
    @ColumnInfo(COLUMN_CONTENT) val content: String?,
    @ColumnInfo(COLUMN_KEY_POINT) val keyPoint: Int?,
    @ColumnInfo(COLUMN_SOURCE) val source: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
) {
    companion object {
        const val TABLE_NAME = "live_event"
        const val COLUMN_ID = "id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_CREATED = "created"
        const val COLUMN_URL = "url"
        const val COLUMN_CONTENT = "content"
        const val COLUMN_KEY_POINT = "key_point"
        const val COLUMN_SOURCE = "source"
        /**
         * Uses "_order" as the column name, since ORDER is reserved in SQL, and keeps the same
         * spelling as the landing junction table.
         */
        const val COLUMN_ORDER = "_order"
    }
}
