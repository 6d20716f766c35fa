/*
 * A factory in Dagger's shape. The constructor or create stores two raw providers. get() pulls one
 * value from each, the preferences first, casts them to SharedPreferences and
 * NotificationCategoryService, and passes them to newInstance. newInstance calls the repository
 * constructor and can be called directly with ready objects to skip the providers.
 */
package com.pririfen.settings.repository;

import android.content.SharedPreferences;

import com.pririfen.settings.network.NotificationCategoryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a NotificationRepository over the app's preferences and the notification categories
 * service. Each get() returns a new repository.
 */
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * Not queried until get(), so a value of the wrong type fails there with a ClassCastException,
   * not at construction.
   */
  private final Provider sharedPreferencesProvider;

  private final Provider notificationCategoryServiceProvider;

  public NotificationRepository_Factory(Provider sharedPreferencesProvider,
      Provider notificationCategoryServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationCategoryServiceProvider = notificationCategoryServiceProvider;
  }

  public static NotificationRepository_Factory create(Provider sharedPreferencesProvider,
      Provider notificationCategoryServiceProvider) {
    return new NotificationRepository_Factory(sharedPreferencesProvider, notificationCategoryServiceProvider);
  }

  public static NotificationRepository newInstance(SharedPreferences sharedPreferences,
      NotificationCategoryService notificationCategoryService) {
    return new NotificationRepository(sharedPreferences, notificationCategoryService);
  }

  @Override
  public NotificationRepository get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(),
        (NotificationCategoryService) notificationCategoryServiceProvider.get());
  }
}
