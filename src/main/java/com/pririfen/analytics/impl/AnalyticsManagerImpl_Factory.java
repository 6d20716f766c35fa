package com.pririfen.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.analytics.AnalyticsRepository;
import com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl;
import com.pririfen.analytics.lotame.impl.LotameRepositoryImpl;
import com.pririfen.content.repository.SDKConfigRepository;

import nm.g0_2;

import xi.d_2;

/**
 * Each get() builds a new AnalyticsManagerImpl from eight supplied values; nothing is cached here.
 */
public final class AnalyticsManagerImpl_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 analyticsRepositoryProvider;

  private final d_2 sdkConfigRepositoryProvider;

  private final d_2 adobeRepositoryProvider;

  private final d_2 lotameRepositoryProvider;

  private final d_2 sharedPreferencesProvider;

  private final d_2 authenticationRepositoryProvider;

  private final d_2 dispatcherProvider;

  public AnalyticsManagerImpl_Factory(d_2 contextProvider,
      d_2 analyticsRepositoryProvider,
      d_2 sdkConfigRepositoryProvider,
      d_2 adobeRepositoryProvider,
      d_2 lotameRepositoryProvider,
      d_2 sharedPreferencesProvider,
      d_2 authenticationRepositoryProvider,
      d_2 dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
    this.adobeRepositoryProvider = adobeRepositoryProvider;
    this.lotameRepositoryProvider = lotameRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // Values are fetched and cast in constructor order. The first one of the wrong type throws
    // ClassCastException, and no manager is built.
    return newInstance((Context) contextProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (SDKConfigRepository) sdkConfigRepositoryProvider.get(), (AdobeRepositoryImpl) adobeRepositoryProvider.get(), (LotameRepositoryImpl) lotameRepositoryProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (g0_2) dispatcherProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(d_2 contextProvider,
      d_2 analyticsRepositoryProvider,
      d_2 sdkConfigRepositoryProvider,
      d_2 adobeRepositoryProvider,
      d_2 lotameRepositoryProvider,
      d_2 sharedPreferencesProvider,
      d_2 authenticationRepositoryProvider,
      d_2 dispatcherProvider) {
    // Order must match the constructor. All eight parameters share one type, so swapping two still
    // compiles and fails only at the casts in get().
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsRepositoryProvider, sdkConfigRepositoryProvider, adobeRepositoryProvider, lotameRepositoryProvider, sharedPreferencesProvider, authenticationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds directly from values already at hand, without going through the providers.
   */
  public static AnalyticsManagerImpl newInstance(Context context,
      AnalyticsRepository analyticsRepository, SDKConfigRepository sdkConfigRepository,
      AdobeRepositoryImpl adobeRepository, LotameRepositoryImpl lotameRepository,
      SharedPreferences sharedPreferences, AuthenticationRepository authenticationRepository,
      g0_2 dispatcher) {
    return new AnalyticsManagerImpl(context, analyticsRepository, sdkConfigRepository, adobeRepository, lotameRepository, sharedPreferences, authenticationRepository, dispatcher);
  }
}
