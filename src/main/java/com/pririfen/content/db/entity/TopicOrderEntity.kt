/*
 * Room table giving each topic id one position. topic_id is the key, so storing a new order for a
 * topic meets the row already there.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Position of a trending topic.
 */
@Entity(tableName = TopicOrderEntity.TABLE_NAME)
data class TopicOrderEntity(
    @PrimaryKey @ColumnInfo(COLUMN_TOPIC_ID) val topicId: String,
    @ColumnInfo(COLUMN_ORDER) val order: Int,
) {
    companion object {
        const val TABLE_NAME = "topic_order"
        const val COLUMN_TOPIC_ID = "topic_id"
        const val COLUMN_ORDER = "_order"
    }
}
