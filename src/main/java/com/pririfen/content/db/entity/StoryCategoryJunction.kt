/*
 * Join rows linking stories to categories. StoryWithDetailsEntity gathers a story's categories
 * through this table, and the composite key admits each category at most once per story.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = StoryCategoryJunction.TABLE_NAME,
    primaryKeys = [StoryCategoryJunction.COLUMN_STORY_ID, StoryCategoryJunction.COLUMN_CATEGORY_ID]
)
data class StoryCategoryJunction(
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String,
    @ColumnInfo(COLUMN_CATEGORY_ID) val categoryId: String,
) {
    companion object {
        const val TABLE_NAME = "story_category"
        const val COLUMN_STORY_ID = "story_id"
        const val COLUMN_CATEGORY_ID = "category_id"
    }
}
