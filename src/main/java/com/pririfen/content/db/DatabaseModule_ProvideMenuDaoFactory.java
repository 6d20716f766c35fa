/*
 * Yields a MenuDao by fetching the ContentDatabase from the provider and handing it to
 * DatabaseModule.provideMenuDao. This is repeated on every get(), with no caching.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.MenuDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideMenuDaoFactory implements Factory<MenuDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideMenuDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuDao get() {
    return provideMenuDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideMenuDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideMenuDaoFactory(databaseProvider);
  }

  public static MenuDao provideMenuDao(ContentDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields a
    // null MenuDao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMenuDao(database));
  }
}
