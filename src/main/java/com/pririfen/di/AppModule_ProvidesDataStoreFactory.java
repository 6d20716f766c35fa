/*
 * Provides a Preferences DataStore by passing a Context from the Provider to
 * AppModule.INSTANCE.providesDataStore, and rejects null with NullPointerException.
 */
package com.pririfen.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider contextProvider;

  public AppModule_ProvidesDataStoreFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesDataStore((Context) contextProvider.get());
  }

  public static AppModule_ProvidesDataStoreFactory create(Provider contextProvider) {
    return new AppModule_ProvidesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(Context context) {
    // The module's return is treated as a raw DataStore, so the conversion back to
    // DataStore<Preferences> is unchecked and its type argument is not verified at runtime.
    return (DataStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDataStore(context));
  }
}
