/*
 * Hands out the DAO for ComponentLiveStreamJunction. Each get() pulls the ContentDatabase from the
 * provider and calls DatabaseModule.provideComponentLiveStreamJunctionDao on it. No instance is
 * kept between calls, so the DAO returned is whatever the module method gives back that time.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideComponentLiveStreamJunctionDaoFactory implements Factory<ComponentLiveStreamJunctionDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideComponentLiveStreamJunctionDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ComponentLiveStreamJunctionDao get() {
    return provideComponentLiveStreamJunctionDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideComponentLiveStreamJunctionDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideComponentLiveStreamJunctionDaoFactory(databaseProvider);
  }

  public static ComponentLiveStreamJunctionDao provideComponentLiveStreamJunctionDao(ContentDatabase database) {
    // The null check turns a null result from the module method into an exception at this point.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideComponentLiveStreamJunctionDao(database));
  }
}
