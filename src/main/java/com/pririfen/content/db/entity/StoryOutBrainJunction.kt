/*
 * Join rows linking a story to OutBrainEntity rows by url. StoryWithDetailsEntity reads this table
 * to fill outBrains, and the key lets a url appear once per story.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = StoryOutBrainJunction.TABLE_NAME,
    primaryKeys = [StoryOutBrainJunction.COLUMN_STORY_ID, StoryOutBrainJunction.COLUMN_OUT_BRAIN_URL]
)
data class StoryOutBrainJunction(
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String,
    @ColumnInfo(COLUMN_OUT_BRAIN_URL) val outBrainUrl: String,
) {
    companion object {
        const val TABLE_NAME = "story_out_brain"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_OUT_BRAIN_URL = "out_brain_url"
    }
}
