/*
 * Stores one close time per id. Room has no native Instant column, so the database needs a
 * registered type converter for Instant.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(tableName = LastCloseEntity.TABLE_NAME)
data class LastCloseEntity(
    @PrimaryKey
    @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_LAST_CLOSE) val lastClose: Instant,
) {
    companion object {
        const val TABLE_NAME = "last_close"
        const val COLUMN_ID = "id"
        const val COLUMN_LAST_CLOSE = "last_close"
    }
}
