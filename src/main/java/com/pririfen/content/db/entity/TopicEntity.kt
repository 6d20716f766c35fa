/*
 * Room table of topics keyed by id, with nullable name, link, uuid and landing page text.
 * StoryWithDetailsEntity reaches these rows through story_topic, and TopicOrderEntity keeps a
 * position for each topic_id.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The landing page column is spelled landingPage in this table.
 */
@Entity(tableName = TopicEntity.TABLE_NAME)
data class TopicEntity(
    @PrimaryKey @ColumnInfo(COLUMN_ID) val id: String,
    @ColumnInfo(COLUMN_NAME) val name: String?,
    @ColumnInfo(COLUMN_LINK) val link: String?,
    @ColumnInfo(COLUMN_UUID) val uuid: String?,
    @ColumnInfo(COLUMN_LANDINGPAGE) val landingPage: String?,
) {
    companion object {
        const val TABLE_NAME = "topic"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_LINK = "link"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_LANDINGPAGE = "landingPage"
    }
}
