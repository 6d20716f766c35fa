package com.pririfen.app_config;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AppConfig from the DataStore provider. Each get() returns a new AppConfig over the
 * same DataStore.
 */
public final class AppConfig_Factory implements Factory<AppConfig> {
  private final Provider dataStoreProvider;

  public AppConfig_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AppConfig_Factory create(Provider dataStoreProvider) {
    return new AppConfig_Factory(dataStoreProvider);
  }

  public static AppConfig newInstance(DataStore<Preferences> dataStore) {
    return new AppConfig(dataStore);
  }

  @Override
  public AppConfig get() {
    return newInstance((DataStore<Preferences>) dataStoreProvider.get());
  }
}
