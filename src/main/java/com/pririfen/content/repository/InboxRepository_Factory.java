/*
 * Creates an InboxRepository from an inbox DAO, the app configuration and SharedPreferences. The
 * constructor and create only keep the three providers; get() resolves each, casts it and hands
 * the values to newInstance in the constructor's order.
 */
package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.dao.InboxDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider inboxDaoProvider;

  private final Provider appConfigProvider;

  private final Provider sharePrefProvider;

  public InboxRepository_Factory(Provider inboxDaoProvider, Provider appConfigProvider,
      Provider sharePrefProvider) {
    this.inboxDaoProvider = inboxDaoProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  public static InboxRepository_Factory create(Provider inboxDaoProvider,
      Provider appConfigProvider, Provider sharePrefProvider) {
    return new InboxRepository_Factory(inboxDaoProvider, appConfigProvider, sharePrefProvider);
  }

  public static InboxRepository newInstance(InboxDao inboxDao, AppConfig appConfig,
      SharedPreferences sharePref) {
    return new InboxRepository(inboxDao, appConfig, sharePref);
  }

  @Override
  public InboxRepository get() {
    // All three providers are asked again on each call, so the factory never reuses a repository
    // it returned before.
    return newInstance((InboxDao) inboxDaoProvider.get(), (AppConfig) appConfigProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }
}
