/*
 * Join rows linking stories to topics. StoryWithDetailsEntity fills a story's topics through this
 * table, with each topic appearing at most once per story.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = StoryTopicJunction.TABLE_NAME,
    primaryKeys = [StoryTopicJunction.COLUMN_STORY_ID, StoryTopicJunction.COLUMN_TOPIC_ID]
)
data class StoryTopicJunction(
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String,
    @ColumnInfo(COLUMN_TOPIC_ID) val topicId: String,
) {
    companion object {
        const val TABLE_NAME = "story_topic"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_TOPIC_ID = "topic_id"
    }
}
