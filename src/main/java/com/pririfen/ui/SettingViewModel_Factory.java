/*
 * Dagger factory that builds SettingViewModel from eight providers: the text size, video autoplay,
 * theme and notification repositories, the Airship instance, the analytics and authentication
 * repositories, and shared preferences. The constructor and create() only keep the providers, so
 * building this factory resolves nothing. get() reads every provider once, casts each raw value to
 * its parameter type and hands them to newInstance, which calls the view model constructor. Each
 * call therefore gives a separate view model.
 */
package com.pririfen.ui;

import android.content.SharedPreferences;
import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.analytics.AnalyticsRepository;
import com.pririfen.settings.repository.NotificationRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.settings.repository.ThemeRepository;
import com.pririfen.settings.repository.VideoAutoPlayRepository;
import com.urbanairship.UAirship;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider textSizeRepositoryProvider;

  private final Provider videoAutoPlayRepositoryProvider;

  private final Provider themeRepositoryProvider;

  private final Provider notificationRepositoryProvider;

  private final Provider airshipProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider authenticationRepositoryProvider;

  /**
   * Each parameter goes to the field of the same name, and create() forwards its arguments in this
   * same order, so callers must pass the providers in exactly this sequence.
   */
  public SettingViewModel_Factory(Provider textSizeRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider themeRepositoryProvider, Provider notificationRepositoryProvider, Provider airshipProvider, Provider analyticsRepositoryProvider, Provider sharedPreferencesProvider, Provider authenticationRepositoryProvider) {
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.airshipProvider = airshipProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are read left to right in constructor order. With raw Provider fields the casts
    // are the only type check, so a mismatched provider throws ClassCastException here rather than
    // when the factory is built.
    return newInstance((TextSizeRepository) textSizeRepositoryProvider.get(), (VideoAutoPlayRepository) videoAutoPlayRepositoryProvider.get(), (ThemeRepository) themeRepositoryProvider.get(), (NotificationRepository) notificationRepositoryProvider.get(), (UAirship) airshipProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider textSizeRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider themeRepositoryProvider, Provider notificationRepositoryProvider, Provider airshipProvider, Provider analyticsRepositoryProvider, Provider sharedPreferencesProvider, Provider authenticationRepositoryProvider) {
    return new SettingViewModel_Factory(textSizeRepositoryProvider, videoAutoPlayRepositoryProvider, themeRepositoryProvider, notificationRepositoryProvider, airshipProvider, analyticsRepositoryProvider, sharedPreferencesProvider, authenticationRepositoryProvider);
  }

  /**
   * Public and static, so a caller that already holds the eight dependencies can build the view
   * model without any providers; it adds nothing beyond the constructor call.
   */
  public static SettingViewModel newInstance(TextSizeRepository textSizeRepository, VideoAutoPlayRepository videoAutoPlayRepository, ThemeRepository themeRepository, NotificationRepository notificationRepository, UAirship airship, AnalyticsRepository analyticsRepository, SharedPreferences sharedPreferences, AuthenticationRepository authenticationRepository) {
    return new SettingViewModel(textSizeRepository, videoAutoPlayRepository, themeRepository, notificationRepository, airship, analyticsRepository, sharedPreferences, authenticationRepository);
  }
}
