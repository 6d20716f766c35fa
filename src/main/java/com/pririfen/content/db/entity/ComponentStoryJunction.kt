/*
 * Join rows linking components to stories by id. The pair is the key, so a story appears at most
 * once under a component, and unlike the other component junctions no position is stored.
 */
package com.pririfen.content.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = ComponentStoryJunction.TABLE_NAME,
    primaryKeys = [ComponentStoryJunction.COLUMN_COMPONENT_ID, ComponentStoryJunction.COLUMN_STORY_ID]
)
data class ComponentStoryJunction(
    @ColumnInfo(COLUMN_COMPONENT_ID) val componentId: String,
    @ColumnInfo(COLUMN_STORY_ID) val storyId: String,
) {
    companion object {
        const val TABLE_NAME = "component_story"
        const val COLUMN_COMPONENT_ID = "component_id"
        const val COLUMN_STORY_ID = "story_id"
    }
}
