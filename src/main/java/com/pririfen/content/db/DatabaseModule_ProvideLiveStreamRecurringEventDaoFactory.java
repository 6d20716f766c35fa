/*
 * Provides the DAO for LiveStreamRecurringEventEntity rows. Each get() pulls the ContentDatabase
 * from the provider and passes it to DatabaseModule.provideLiveStreamRecurringEventDao. The
 * factory caches nothing, so repeated calls go through the module method each time.
 */
package com.pririfen.content.db;

import com.pririfen.content.db.dao.LiveStreamRecurringEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideLiveStreamRecurringEventDaoFactory implements Factory<LiveStreamRecurringEventDao> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideLiveStreamRecurringEventDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LiveStreamRecurringEventDao get() {
    return provideLiveStreamRecurringEventDao((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideLiveStreamRecurringEventDaoFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideLiveStreamRecurringEventDaoFactory(databaseProvider);
  }

  public static LiveStreamRecurringEventDao provideLiveStreamRecurringEventDao(ContentDatabase database) {
    // Throws if the module method returns null, so a null DAO is stopped here rather than reaching
    // the code that injected it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLiveStreamRecurringEventDao(database));
  }
}
