/*
 * Stores one story-to-topic link per entity in `story_topic` with INSERT OR REPLACE, so a clashing
 * link replaces the stored row instead of aborting.
 */
package com.pririfen.content.db.dao

import androidx.room.EntityInsertAdapter

import com.pririfen.content.db.entity.StoryTopicJunction

import androidx.sqlite.SQLiteStatement

class StoryTopicJunctionInsertAdapter : EntityInsertAdapter<StoryTopicJunction>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `story_topic` (`story_id`,`topic_id`) VALUES (?,?)"

    /**
     * Index 2 fills `topic_id` from the entity's topicId field.
     */
    override fun bind(statement: SQLiteStatement, entity: StoryTopicJunction) {
        // Both ids are bound as text with no null branch.
        statement.bindText(1, entity.storyId)
        statement.bindText(2, entity.topicId)
    }
}
