/*
 * Builds a RoomTransactionExecutor from the ContentDatabase the provider supplies, through
 * DatabaseModule.provideRoomTransactionExecutor. Each get() wraps the database in a new executor.
 * The @Core qualifier plays no part in this class.
 */
package com.pririfen.content.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideRoomTransactionExecutorFactory implements Factory<RoomTransactionExecutor> {
  private final Provider databaseProvider;

  public DatabaseModule_ProvideRoomTransactionExecutorFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomTransactionExecutor get() {
    return provideRoomTransactionExecutor((ContentDatabase) databaseProvider.get());
  }

  public static DatabaseModule_ProvideRoomTransactionExecutorFactory create(Provider databaseProvider) {
    return new DatabaseModule_ProvideRoomTransactionExecutorFactory(databaseProvider);
  }

  public static RoomTransactionExecutor provideRoomTransactionExecutor(ContentDatabase database) {
    // If the module method returned null, the check throws, so callers always receive an executor
    // object.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRoomTransactionExecutor(database));
  }
}
