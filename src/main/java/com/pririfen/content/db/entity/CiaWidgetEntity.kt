package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The widget's mobile widget id is stored in the id column.
 */
@Entity(tableName = CiaWidgetEntity.TABLE_NAME)
data class CiaWidgetEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val mobileWidgetId: String,
    @ColumnInfo(COLUMN_TITLE) val title: String?,
) {
    companion object {
        const val TABLE_NAME = "cia_widget"
        const val COLUMN_ID = "id"
        const val COLUMN_TITLE = "title"
    }
}
