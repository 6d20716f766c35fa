/*
 * Resolves a LiveEventDao for the injector. The ContentDatabase comes from the stored provider and
 * goes into DatabaseModule.provideLiveEventDao. The factory keeps no state except that provider.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.LiveEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideLiveEventDaoFactory implements Factory<LiveEventDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideLiveEventDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveEventDao get() {
    return provideLiveEventDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideLiveEventDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideLiveEventDaoFactory(databaseProvider);
  }

  public static LiveEventDao provideLiveEventDao(ContentDatabase database) {
    // A null from the module method makes this check throw, so no null DAO is returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLiveEventDao(database));
  }
}
