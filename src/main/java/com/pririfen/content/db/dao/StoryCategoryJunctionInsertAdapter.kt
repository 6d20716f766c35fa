package com.pririfen.content.db.dao

import androidx.room.h_2

import com.pririfen.content.db.entity.StoryCategoryJunction

import x2.d_2

class StoryCategoryJunctionInsertAdapter : h_2<StoryCategoryJunction>() {
    /**
     * Both ids are bound with no null check. On a uniqueness conflict the existing row is replaced
     * rather than the insert failing.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `story_category` (`story_id`,`category_id`) VALUES (?,?)"

    override fun bind(statement: d_2, entity: StoryCategoryJunction) {
        statement.H(1, entity.storyId)
        statement.H(2, entity.categoryId)
    }
}
