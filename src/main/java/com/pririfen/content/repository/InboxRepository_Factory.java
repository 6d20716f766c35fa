package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.dao.InboxDao;

import xi.InstanceFactory;

/**
 * Builds an InboxRepository from an InboxDao, an AppConfig and a SharedPreferences provider. Each
 * get() resolves all three anew and returns a new repository.
 */
public final class InboxRepository_Factory implements InstanceFactory {
  private final InstanceFactory inboxDaoProvider;

  private final InstanceFactory appConfigProvider;

  private final InstanceFactory sharePrefProvider;

  public InboxRepository_Factory(InstanceFactory inboxDaoProvider, InstanceFactory appConfigProvider,
      InstanceFactory sharePrefProvider) {
    this.inboxDaoProvider = inboxDaoProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  /**
   * The three parameters share one type, so the order must match the constructor's. A swap
   * compiles and only fails at the cast in get().
   */
  public static InboxRepository_Factory create(InstanceFactory inboxDaoProvider,
      InstanceFactory appConfigProvider, InstanceFactory sharePrefProvider) {
    return new InboxRepository_Factory(inboxDaoProvider, appConfigProvider, sharePrefProvider);
  }

  public static InboxRepository newInstance(InboxDao inboxDao, AppConfig appConfig,
      SharedPreferences sharePref) {
    return new InboxRepository(inboxDao, appConfig, sharePref);
  }

  @Override
  public InboxRepository get() {
    return newInstance((InboxDao) inboxDaoProvider.get(), (AppConfig) appConfigProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }
}
