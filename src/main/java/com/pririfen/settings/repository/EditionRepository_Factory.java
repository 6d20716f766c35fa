/*
 * Supplies EditionRepository. The menu service and DAO fill its edition menu, and the AppConfig
 * and DataStore hold the chosen edition and its local flag.
 */
package com.pririfen.settings.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.dao.MenuDao;
import com.pririfen.content.network.MenuService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an EditionRepository from the menu service and DAO, the app config and the DataStore.
 * Each get() returns a new repository.
 */
public final class EditionRepository_Factory implements Factory<EditionRepository> {
  private final Provider menuServiceProvider;

  private final Provider menuDaoProvider;

  private final Provider appConfigProvider;

  private final Provider dataStoreProvider;

  /**
   * All four providers are untyped; their types are checked only by the casts in get().
   */
  public EditionRepository_Factory(Provider menuServiceProvider, Provider menuDaoProvider, Provider appConfigProvider, Provider dataStoreProvider) {
    this.menuServiceProvider = menuServiceProvider;
    this.menuDaoProvider = menuDaoProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static EditionRepository_Factory create(Provider menuServiceProvider, Provider menuDaoProvider, Provider appConfigProvider, Provider dataStoreProvider) {
    return new EditionRepository_Factory(menuServiceProvider, menuDaoProvider, appConfigProvider, dataStoreProvider);
  }

  public static EditionRepository newInstance(MenuService menuService, MenuDao menuDao, AppConfig appConfig, DataStore<Preferences> dataStore) {
    return new EditionRepository(menuService, menuDao, appConfig, dataStore);
  }

  /**
   * Erasure leaves only the DataStore class to check at run time. A DataStore of another value
   * type therefore passes the cast and fails only where its data is read as Preferences. The
   * annotation silences the warning for that cast.
   */
  @Override
  @SuppressWarnings("unchecked")
  public EditionRepository get() {
    // Asks the four providers once per call, in constructor order.
    return newInstance((MenuService) menuServiceProvider.get(), (MenuDao) menuDaoProvider.get(), (AppConfig) appConfigProvider.get(), (DataStore<Preferences>) dataStoreProvider.get());
  }
}
