/*
 * Dagger factory for NavigationViewModel, fed by three providers: the app configuration, the
 * shared preferences and the deeplink repository. create() and the constructor only store them,
 * and nothing is read until get(). get() reads each provider once, in constructor order, and
 * passes the values to newInstance.
 */
package com.pririfen.ui;

import android.content.SharedPreferences;
import com.pririfen.app_config.AppConfig;
import com.pririfen.settings.repository.DeeplinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider appConfigProvider;

  private final Provider sharePrefProvider;

  private final Provider deeplinkRepositoryProvider;

  public NavigationViewModel_Factory(Provider appConfigProvider, Provider sharePrefProvider, Provider deeplinkRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Reading happens on each call, so every get() builds a separate NavigationViewModel from
    // whatever the providers return at that moment.
    return newInstance((AppConfig) appConfigProvider.get(), (SharedPreferences) sharePrefProvider.get(), (DeeplinkRepository) deeplinkRepositoryProvider.get());
  }

  public static NavigationViewModel_Factory create(Provider appConfigProvider, Provider sharePrefProvider, Provider deeplinkRepositoryProvider) {
    return new NavigationViewModel_Factory(appConfigProvider, sharePrefProvider, deeplinkRepositoryProvider);
  }

  public static NavigationViewModel newInstance(AppConfig appConfig, SharedPreferences sharePref, DeeplinkRepository deeplinkRepository) {
    return new NavigationViewModel(appConfig, sharePref, deeplinkRepository);
  }
}
