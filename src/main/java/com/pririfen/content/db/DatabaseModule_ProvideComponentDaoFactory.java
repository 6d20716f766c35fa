/*
 * Answers each get() with a ComponentDao. It fetches the ContentDatabase from the stored provider
 * and passes it to DatabaseModule.provideComponentDao. The static provideComponentDao can be
 * called without a factory instance.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.ComponentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideComponentDaoFactory implements Factory<ComponentDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideComponentDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ComponentDao get() {
    return provideComponentDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideComponentDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideComponentDaoFactory(databaseProvider);
  }

  public static ComponentDao provideComponentDao(ContentDatabase database) {
    // Throws instead of returning if the module method yields null, so callers never see a null
    // ComponentDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideComponentDao(database));
  }
}
