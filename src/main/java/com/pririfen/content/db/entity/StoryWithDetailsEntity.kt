package com.pririfen.content.db.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A story with its categories, topics and authors (through their junction tables), its live events
 * (matched on live_blog_source), its cia widgets and its out brain entries.
 */
data class StoryWithDetailsEntity(
    @Embedded val storyEntity: StoryEntity,
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = CategoryEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryCategoryJunction::class,
            parentColumn = StoryCategoryJunction.COLUMN_STORY_ID,
            entityColumn = StoryCategoryJunction.COLUMN_CATEGORY_ID
        )
    )
    val categories: List<CategoryEntity>,
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = TopicEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryTopicJunction::class,
            parentColumn = StoryTopicJunction.COLUMN_STORY_ID,
            entityColumn = StoryTopicJunction.COLUMN_TOPIC_ID
        )
    )
    val topics: List<TopicEntity>,
    @Relation(
        entity = AuthorEntity::class,
        parentColumn = StoryEntity.COL_ID,
        entityColumn = AuthorEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryAuthorJunction::class,
            parentColumn = StoryAuthorJunction.COLUMN_STORY_ID,
            entityColumn = StoryAuthorJunction.COLUMN_AUTHOR_ID
        )
    )
    val authors: List<AuthorWithDetails>,
    @Relation(
        parentColumn = StoryEntity.COL_LIVE_BLOG_SOURCE,
        entityColumn = LiveEventEntity.COLUMN_SOURCE
    )
    val liveEvents: List<LiveEventEntity>,
    @Relation(
        entity = CiaWidgetEntity::class,
        parentColumn = StoryEntity.COL_ID,
        entityColumn = CiaWidgetEntity.COLUMN_ID,
        associateBy = Junction(
            value = StoryCiaWidgetJunction::class,
            parentColumn = StoryCiaWidgetJunction.COLUMN_STORY_ID,
            entityColumn = StoryCiaWidgetJunction.COLUMN_MOBILE_WIDGET_ID
        )
    )
    val ciaWidgets: List<CiaWidgetWithDetails>,
    @Relation(
        parentColumn = StoryEntity.COL_ID,
        entityColumn = OutBrainEntity.COLUMN_URL,
        associateBy = Junction(
            value = StoryOutBrainJunction::class,
            parentColumn = StoryOutBrainJunction.COLUMN_STORY_ID,
            entityColumn = StoryOutBrainJunction.COLUMN_OUT_BRAIN_URL
        )
    )
    val outBrains: List<OutBrainEntity>,
)
