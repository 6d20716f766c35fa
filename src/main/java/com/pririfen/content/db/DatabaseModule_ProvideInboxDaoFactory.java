/*
 * Delivers an InboxDao. On each get() it reads the ContentDatabase from the provider and passes it
 * to DatabaseModule.provideInboxDao. Nothing is held between calls.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.InboxDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideInboxDaoFactory implements Factory<InboxDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideInboxDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InboxDao get() {
    return provideInboxDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideInboxDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideInboxDaoFactory(databaseProvider);
  }

  public static InboxDao provideInboxDao(ContentDatabase database) {
    // checkNotNullFromProvides throws if the module method gives back null, so no null InboxDao is
    // passed on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideInboxDao(database));
  }
}
