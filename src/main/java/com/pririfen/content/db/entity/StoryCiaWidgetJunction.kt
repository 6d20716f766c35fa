/*
 * Join rows placing cia widgets, by mobile_widget_id, under a story with a position.
 * StoryWithDetailsEntity follows this table to CiaWidgetWithDetails by matching the ids only, so
 * order is not part of that match.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = StoryCiaWidgetJunction.TABLE_NAME,
    primaryKeys = [StoryCiaWidgetJunction.COLUMN_STORY_ID, StoryCiaWidgetJunction.COLUMN_MOBILE_WIDGET_ID]
)
data class StoryCiaWidgetJunction(
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String,
    @ColumnInfo(COLUMN_MOBILE_WIDGET_ID) val mobileWidgetId: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
) {
    companion object {
        const val TABLE_NAME = "story_cia_widget"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_MOBILE_WIDGET_ID = "mobile_widget_id"
        const val COLUMN_ORDER = "order"
    }
}
