package com.pririfen.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import xi.c_2;
import xi.d_2;

public final class AppModule_ProvidesDataStoreFactory implements d_2 {
  private final d_2 contextProvider;

  public AppModule_ProvidesDataStoreFactory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesDataStore((Context) contextProvider.get());
  }

  public static AppModule_ProvidesDataStoreFactory create(d_2 contextProvider) {
    return new AppModule_ProvidesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(Context context) {
    // The cast to the raw DataStore is unchecked. The Preferences type argument is not verified at
    // run time, so a mismatch would surface later.
    return (DataStore) c_2.c(AppModule.INSTANCE.providesDataStore(context));
  }
}
