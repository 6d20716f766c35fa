/*
 * Join rows linking stories to authors. StoryWithDetailsEntity loads a story's authors through
 * this table, and using the pair of ids as the key keeps each author once per story.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = StoryAuthorJunction.TABLE_NAME,
    primaryKeys = [StoryAuthorJunction.COLUMN_STORY_ID, StoryAuthorJunction.COLUMN_AUTHOR_ID]
)
data class StoryAuthorJunction(
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String,
    @ColumnInfo(COLUMN_AUTHOR_ID) val authorId: String,
) {
    companion object {
        const val TABLE_NAME = "story_author"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_AUTHOR_ID = "author_id"
    }
}
