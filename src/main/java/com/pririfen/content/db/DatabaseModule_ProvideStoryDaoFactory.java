/*
 * Supplies a StoryDao. The ContentDatabase comes from the provider and goes to
 * DatabaseModule.provideStoryDao, and this is repeated on every get() because nothing is cached.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.StoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideStoryDaoFactory implements Factory<StoryDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideStoryDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryDao get() {
    return provideStoryDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideStoryDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideStoryDaoFactory(databaseProvider);
  }

  public static StoryDao provideStoryDao(ContentDatabase database) {
    // A null from the module method makes this check throw, so get() never returns a null
    // StoryDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStoryDao(database));
  }
}
