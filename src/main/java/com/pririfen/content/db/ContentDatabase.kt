/*
 * Declares the Room database that caches content. Each of the 32 classes listed in @Database
 * becomes a table, and repositories read and write those tables through the abstract DAO accessors
 * below. DatabaseModule builds one instance per singleton component from the file
 * content_database, and obtains its DAOs through these same accessors. When the database opens,
 * Room checks the schema on disk against these entities, so any change to an entity or its columns
 * must come with a change to version. With exportSchema = false, Room writes no schema file at
 * build time.
 */
package com.pririfen.content.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pririfen.content.db.dao.AuthorDao
import com.pririfen.content.db.dao.BreakingNewsDao
import com.pririfen.content.db.dao.CategoryDao
import com.pririfen.content.db.dao.CiaWidgetDao
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao
import com.pririfen.content.db.dao.InboxDao
import com.pririfen.content.db.dao.LiveEventDao
import com.pririfen.content.db.dao.LiveStreamDao
import com.pririfen.content.db.dao.LiveStreamRecurringEventDao
import com.pririfen.content.db.dao.MenuDao
import com.pririfen.content.db.dao.RadioScheduleDao
import com.pririfen.content.db.dao.RelatedArticleDao
import com.pririfen.content.db.dao.SeasonDao
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.dao.TopicDao
import com.pririfen.content.db.entity.AuthorEntity
import com.pririfen.content.db.entity.BreakingNewsEntity
import com.pririfen.content.db.entity.CategoryEntity
import com.pririfen.content.db.entity.CiaWidgetEntity
import com.pririfen.content.db.entity.CiaWidgetRelatedArticleJunction
import com.pririfen.content.db.entity.ComponentEntity
import com.pririfen.content.db.entity.ComponentLiveStreamJunction
import com.pririfen.content.db.entity.ComponentProgramJunction
import com.pririfen.content.db.entity.ComponentRelatedArticleJunction
import com.pririfen.content.db.entity.ComponentSeasonJunction
import com.pririfen.content.db.entity.ComponentStoryJunction
import com.pririfen.content.db.entity.InboxEntity
import com.pririfen.content.db.entity.LandingComponentJunction
import com.pririfen.content.db.entity.LastCloseEntity
import com.pririfen.content.db.entity.LiveEventEntity
import com.pririfen.content.db.entity.LiveStreamEntity
import com.pririfen.content.db.entity.LiveStreamRecurringEventEntity
import com.pririfen.content.db.entity.MenuEntity
import com.pririfen.content.db.entity.OutBrainEntity
import com.pririfen.content.db.entity.ProgramEntity
import com.pririfen.content.db.entity.RadioScheduleEntity
import com.pririfen.content.db.entity.RelatedArticleEntity
import com.pririfen.content.db.entity.SeasonEntity
import com.pririfen.content.db.entity.SocialAccountEntity
import com.pririfen.content.db.entity.StoryAuthorJunction
import com.pririfen.content.db.entity.StoryCategoryJunction
import com.pririfen.content.db.entity.StoryCiaWidgetJunction
import com.pririfen.content.db.entity.StoryEntity
import com.pririfen.content.db.entity.StoryOutBrainJunction
import com.pririfen.content.db.entity.StoryTopicJunction
import com.pririfen.content.db.entity.TopicEntity
import com.pririfen.content.db.entity.TopicOrderEntity

/**
 * The content cache. ContentDatabase_Impl holds the schema (version 103) and builds the DAOs.
 */
@Database(
    entities = [
        BreakingNewsEntity::class, LastCloseEntity::class, ComponentEntity::class, StoryEntity::class,
        RelatedArticleEntity::class, CategoryEntity::class, TopicEntity::class, AuthorEntity::class,
        SocialAccountEntity::class, LandingComponentJunction::class, ComponentStoryJunction::class,
        StoryAuthorJunction::class, StoryCategoryJunction::class, StoryTopicJunction::class,
        MenuEntity::class, ComponentRelatedArticleJunction::class, LiveEventEntity::class,
        StoryCiaWidgetJunction::class, CiaWidgetEntity::class, CiaWidgetRelatedArticleJunction::class,
        OutBrainEntity::class, StoryOutBrainJunction::class, TopicOrderEntity::class, ProgramEntity::class,
        ComponentProgramJunction::class, RadioScheduleEntity::class, SeasonEntity::class,
        ComponentSeasonJunction::class, InboxEntity::class, LiveStreamEntity::class,
        ComponentLiveStreamJunction::class, LiveStreamRecurringEventEntity::class,
    ],
    version = 103,
    exportSchema = false
)
/**
 * The converters are registered at database level, so every entity and DAO here uses
 * SeithiTypeConverter for Instant fields, list fields and nested object fields. A new field of
 * another non-primitive type needs a matching converter pair added there.
 */
@TypeConverters(SeithiTypeConverter::class)
abstract class ContentDatabase : RoomDatabase() {

    /**
     * Sixteen accessors serve 32 tables. Of the junction entities, ComponentLiveStreamJunction is
     * the one with a DAO of its own.
     */
    abstract fun breakingNewsDao(): BreakingNewsDao

    abstract fun componentDao(): ComponentDao

    abstract fun storyDao(): StoryDao

    abstract fun topicDao(): TopicDao

    abstract fun categoryDao(): CategoryDao

    abstract fun authorDao(): AuthorDao

    abstract fun liveEventDao(): LiveEventDao

    abstract fun menuDao(): MenuDao

    abstract fun ciaWidgetDao(): CiaWidgetDao

    abstract fun relatedArticleDao(): RelatedArticleDao

    abstract fun radioScheduleDao(): RadioScheduleDao

    abstract fun seasonDao(): SeasonDao

    abstract fun inboxDao(): InboxDao

    abstract fun liveStreamDao(): LiveStreamDao

    abstract fun componentLiveStreamJunctionDao(): ComponentLiveStreamJunctionDao

    /**
     * Each accessor returns the implementation Room builds for that DAO interface on this database
     * instance, so all of them share its connection and transactions.
     */
    abstract fun liveStreamRecurringEventDao(): LiveStreamRecurringEventDao
}
