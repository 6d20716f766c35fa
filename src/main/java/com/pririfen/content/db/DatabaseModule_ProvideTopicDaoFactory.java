/*
 * Delivers a TopicDao. Each get() takes the ContentDatabase from the provider and calls
 * DatabaseModule.provideTopicDao with it. The factory holds only the provider.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideTopicDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopicDao get() {
    return provideTopicDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideTopicDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideTopicDaoFactory(databaseProvider);
  }

  public static TopicDao provideTopicDao(ContentDatabase database) {
    // checkNotNullFromProvides throws if the module method gives back null, so no null TopicDao is
    // passed on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTopicDao(database));
  }
}
