/*
 * Produces a BreakingNewsDao by asking its provider for the ContentDatabase and then calling
 * DatabaseModule.provideBreakingNewsDao with it. The factory keeps no result, so each get() asks
 * the provider again.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.BreakingNewsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideBreakingNewsDaoFactory implements Factory<BreakingNewsDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideBreakingNewsDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BreakingNewsDao get() {
    // The provider has a raw type, so its result is cast here. If the provider yields anything
    // other than a ContentDatabase, get() fails with ClassCastException.
    return provideBreakingNewsDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideBreakingNewsDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideBreakingNewsDaoFactory(databaseProvider);
  }

  public static BreakingNewsDao provideBreakingNewsDao(ContentDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBreakingNewsDao(database));
  }
}
