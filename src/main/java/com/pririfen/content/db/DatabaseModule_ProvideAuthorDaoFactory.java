/*
 * Supplies an AuthorDao on request. It takes the ContentDatabase from the provider it was given
 * and passes it to DatabaseModule.provideAuthorDao. Nothing is cached, so every get() repeats both
 * steps.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.AuthorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideAuthorDaoFactory implements Factory<AuthorDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideAuthorDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthorDao get() {
    return provideAuthorDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideAuthorDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideAuthorDaoFactory(databaseProvider);
  }

  public static AuthorDao provideAuthorDao(ContentDatabase database) {
    // checkNotNullFromProvides throws if the module method returned null, so no null DAO is ever
    // passed on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAuthorDao(database));
  }
}
