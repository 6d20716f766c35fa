/*
 * Inserts one link from a component to a story, binding both ids as text. If the pair collides
 * with an existing row on a unique constraint, OR REPLACE deletes that row and inserts this one.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter
import com.pririfen.content.db.entity.ComponentStoryJunction
import androidx.sqlite.SQLiteStatement

class ComponentStoryJunctionInsertAdapter : EntityInsertAdapter<ComponentStoryJunction>() {

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `component_story` (`component_id`,`story_id`) VALUES (?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: ComponentStoryJunction) {
        statement.bindText(1, entity.componentId)
        statement.bindText(2, entity.storyId)
    }
}
