/*
 * Returns a LiveStreamDao for each get(). It asks the provider for the ContentDatabase and then
 * calls DatabaseModule.provideLiveStreamDao with it. create and the constructor do the same thing:
 * both only store the provider.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.LiveStreamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideLiveStreamDaoFactory implements Factory<LiveStreamDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideLiveStreamDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveStreamDao get() {
    return provideLiveStreamDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideLiveStreamDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideLiveStreamDaoFactory(databaseProvider);
  }

  public static LiveStreamDao provideLiveStreamDao(ContentDatabase database) {
    // The null check throws if the module method returns null, so get() never hands back a null
    // LiveStreamDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLiveStreamDao(database));
  }
}
