/*
 * Stores one story-to-category link per entity in `story_category`. INSERT OR REPLACE makes a link
 * that clashes with an existing unique row overwrite it rather than fail.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter

import com.pririfen.content.db.entity.StoryCategoryJunction

import androidx.sqlite.SQLiteStatement

class StoryCategoryJunctionInsertAdapter : EntityInsertAdapter<StoryCategoryJunction>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `story_category` (`story_id`,`category_id`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: StoryCategoryJunction) {
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.categoryId)
    }
}
