package com.pririfen.content.db.dao

import androidx.room.h_2

import com.pririfen.content.db.entity.StoryTopicJunction

import x2.d_2

class StoryTopicJunctionInsertAdapter : h_2<StoryTopicJunction>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `story_topic` (`story_id`,`topic_id`) VALUES (?,?)"

    /**
     * Index 2 fills `topic_id` from the entity's categoryId field.
     */
    override fun bind(statement: d_2, entity: StoryTopicJunction) {
        statement.H(1, entity.storyId)
        statement.H(2, entity.categoryId)
    }
}
