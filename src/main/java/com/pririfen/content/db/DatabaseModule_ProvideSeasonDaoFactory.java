/*
 * Returns a SeasonDao on each get(). It reads the ContentDatabase from the provider and passes it
 * to DatabaseModule.provideSeasonDao. No result is kept.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.SeasonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSeasonDaoFactory implements Factory<SeasonDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideSeasonDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SeasonDao get() {
    return provideSeasonDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideSeasonDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideSeasonDaoFactory(databaseProvider);
  }

  public static SeasonDao provideSeasonDao(ContentDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so no null SeasonDao
    // leaves get().
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSeasonDao(database));
  }
}
