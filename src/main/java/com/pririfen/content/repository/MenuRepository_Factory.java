/*
 * Builds MenuRepository objects for dependency injection from four providers: a menu network
 * service, a menu DAO, the app config and a Room transaction executor. The constructor and
 * create() only store the providers. get() resolves all four and passes them to newInstance(),
 * which is the one place the repository constructor is called. Callers that already hold resolved
 * values can call newInstance() directly.
 */
package com.pririfen.content.repository;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.MenuDao;
import com.pririfen.content.network.MenuService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<MenuService> menuApiServiceProvider;

  private final Provider<MenuDao> menuDaoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RoomTransactionExecutor> dbExecutorProvider;

  public MenuRepository_Factory(Provider<MenuService> menuApiServiceProvider,
      Provider<MenuDao> menuDaoProvider, Provider<AppConfig> appConfigProvider,
      Provider<RoomTransactionExecutor> dbExecutorProvider) {
    this.menuApiServiceProvider = menuApiServiceProvider;
    this.menuDaoProvider = menuDaoProvider;
    this.appConfigProvider = appConfigProvider;
    this.dbExecutorProvider = dbExecutorProvider;
  }

  @Override
  public MenuRepository get() {
    // Every call resolves each provider again and builds a new MenuRepository, so whether the
    // dependencies are shared depends on how the supplied providers are scoped. The arguments
    // follow newInstance's parameter order.
    return newInstance(menuApiServiceProvider.get(), menuDaoProvider.get(), appConfigProvider.get(), dbExecutorProvider.get());
  }

  public static MenuRepository_Factory create(Provider<MenuService> menuApiServiceProvider,
      Provider<MenuDao> menuDaoProvider, Provider<AppConfig> appConfigProvider,
      Provider<RoomTransactionExecutor> dbExecutorProvider) {
    return new MenuRepository_Factory(menuApiServiceProvider, menuDaoProvider, appConfigProvider, dbExecutorProvider);
  }

  public static MenuRepository newInstance(MenuService menuApiService, MenuDao menuDao,
      AppConfig appConfig, RoomTransactionExecutor dbExecutor) {
    return new MenuRepository(menuApiService, menuDao, appConfig, dbExecutor);
  }
}
