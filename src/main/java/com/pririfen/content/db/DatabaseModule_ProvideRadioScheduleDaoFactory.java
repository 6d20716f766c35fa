/*
 * Supplies a RadioScheduleDao. get() takes the ContentDatabase from the provider, casts it, and
 * calls DatabaseModule.provideRadioScheduleDao. Nothing is stored except the provider, so every
 * call repeats the lookup.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.RadioScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideRadioScheduleDaoFactory implements Factory<RadioScheduleDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideRadioScheduleDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RadioScheduleDao get() {
    return provideRadioScheduleDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideRadioScheduleDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideRadioScheduleDaoFactory(databaseProvider);
  }

  public static RadioScheduleDao provideRadioScheduleDao(ContentDatabase database) {
    // If the module method returned null, this check throws, and no null DAO reaches the code that
    // injected it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRadioScheduleDao(database));
  }
}
