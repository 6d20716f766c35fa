/*
 * Builds the content database by taking a Context from the provider and calling
 * DatabaseModule.provideContentDatabase. Each get() runs Room's builder again and returns a new
 * database object, because this class keeps no instance between calls.
 */
package com.pririfen.content.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideContentDatabaseFactory implements Factory<ContentDatabase> {
  private final Provider contextProvider;

  public DatabaseModule_ProvideContentDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentDatabase get() {
    return provideContentDatabase((Context) contextProvider.get());
  }

  public static DatabaseModule_ProvideContentDatabaseFactory create(Provider contextProvider) {
    return new DatabaseModule_ProvideContentDatabaseFactory(contextProvider);
  }

  public static ContentDatabase provideContentDatabase(Context context) {
    // If the module method returned null, the null check throws here before any DAO could be taken
    // from the result.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideContentDatabase(context));
  }
}
