/*
 * Tells Hilt, in the singleton component, how to build the content database from the application
 * Context. It also says what to inject for the transaction executor and for each DAO. The database
 * and the executor are scoped, so there is one instance per component. The DAO providers are not
 * scoped, so every injection calls the matching ContentDatabase accessor again on that one
 * database.
 */
package com.pririfen.content.db

import android.content.Context
import androidx.room.Room
import com.pririfen.content.db.dao.AuthorDao
import com.pririfen.content.db.dao.BreakingNewsDao
import com.pririfen.content.db.dao.ComponentDao
import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao
import com.pririfen.content.db.dao.InboxDao
import com.pririfen.content.db.dao.LiveEventDao
import com.pririfen.content.db.dao.LiveStreamDao
import com.pririfen.content.db.dao.LiveStreamRecurringEventDao
import com.pririfen.content.db.dao.MenuDao
import com.pririfen.content.db.dao.RadioScheduleDao
import com.pririfen.content.db.dao.SeasonDao
import com.pririfen.content.db.dao.StoryDao
import com.pririfen.content.db.dao.TopicDao
import com.pririfen.content.di.Core
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the content database and the DAOs and transaction executor that repositories inject.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * There are no migrations; the file name must stay the same, or the cached content is no
     * longer found.
     */
    @Provides
    @Singleton
    fun provideContentDatabase(@ApplicationContext context: Context): ContentDatabase =
        Room.databaseBuilder(context, ContentDatabase::class.java, "content_database").build()

    @Core
    @Provides
    @Singleton
    fun provideRoomTransactionExecutor(database: ContentDatabase): RoomTransactionExecutor =
        RoomTransactionExecutor(database)

    /**
     * No DAO provider has a scope, so each request reaches database.xxxDao() again. Whether that
     * call returns the same object each time is up to ContentDatabase's implementation.
     */
    @Provides
    fun provideAuthorDao(database: ContentDatabase): AuthorDao = database.authorDao()

    @Provides
    fun provideBreakingNewsDao(database: ContentDatabase): BreakingNewsDao = database.breakingNewsDao()

    @Provides
    fun provideComponentDao(database: ContentDatabase): ComponentDao = database.componentDao()

    @Provides
    fun provideComponentLiveStreamJunctionDao(database: ContentDatabase): ComponentLiveStreamJunctionDao =
        database.componentLiveStreamJunctionDao()

    @Provides
    fun provideInboxDao(database: ContentDatabase): InboxDao = database.inboxDao()

    @Provides
    fun provideLiveEventDao(database: ContentDatabase): LiveEventDao = database.liveEventDao()

    @Provides
    fun provideLiveStreamDao(database: ContentDatabase): LiveStreamDao = database.liveStreamDao()

    @Provides
    fun provideLiveStreamRecurringEventDao(database: ContentDatabase): LiveStreamRecurringEventDao =
        database.liveStreamRecurringEventDao()

    @Provides
    fun provideMenuDao(database: ContentDatabase): MenuDao = database.menuDao()

    @Provides
    fun provideRadioScheduleDao(database: ContentDatabase): RadioScheduleDao = database.radioScheduleDao()

    @Provides
    fun provideSeasonDao(database: ContentDatabase): SeasonDao = database.seasonDao()

    @Provides
    fun provideStoryDao(database: ContentDatabase): StoryDao = database.storyDao()

    /**
     * No method here provides categoryDao, ciaWidgetDao or relatedArticleDao. Code that needs them
     * has to call the database accessor itself.
     */
    @Provides
    fun provideTopicDao(database: ContentDatabase): TopicDao = database.topicDao()
}
