package com.pririfen.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A story with the live events whose source is the story's live_blog_source.
 */
data class StoryWithLiveEventEntity(
    @Embedded val storyEntity: StoryEntity,
    @Relation(
        parentColumn = StoryEntity.COL_LIVE_BLOG_SOURCE,
        entityColumn = LiveEventEntity.COLUMN_SOURCE
    )
    val liveEvents: List<LiveEventEntity> = emptyList(),
)
