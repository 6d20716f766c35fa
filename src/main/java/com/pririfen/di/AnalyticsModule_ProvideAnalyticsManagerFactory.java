package com.pririfen.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.analytics.AnalyticsRepository;
import com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl;
import com.pririfen.analytics.lotame.impl.LotameRepositoryImpl;
import com.pririfen.content.repository.SDKConfigRepository;

import nm.g0_2;

import xi.c_2;
import xi.d_2;

/**
 * Builds the AnalyticsManager from eight dependencies. Each one comes from its own untyped
 * provider on every get().
 */
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 analyticsRepositoryProvider;

  private final d_2 adobeRepositoryProvider;

  private final d_2 lotameRepositoryProvider;

  private final d_2 sdkConfigRepositoryProvider;

  private final d_2 sharedPreferencesProvider;

  private final d_2 authenticationRepositoryProvider;

  private final d_2 dispatcherProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public AnalyticsModule_ProvideAnalyticsManagerFactory(d_2 contextProvider,
      d_2 analyticsRepositoryProvider,
      d_2 adobeRepositoryProvider,
      d_2 lotameRepositoryProvider,
      d_2 sdkConfigRepositoryProvider,
      d_2 sharedPreferencesProvider,
      d_2 authenticationRepositoryProvider,
      d_2 dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.adobeRepositoryProvider = adobeRepositoryProvider;
    this.lotameRepositoryProvider = lotameRepositoryProvider;
    this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The casts must follow the provider order. The providers are untyped, so a mismatch shows up
    // only at run time, as ClassCastException.
    return provideAnalyticsManager((Context) contextProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (AdobeRepositoryImpl) adobeRepositoryProvider.get(), (LotameRepositoryImpl) lotameRepositoryProvider.get(), (SDKConfigRepository) sdkConfigRepositoryProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (g0_2) dispatcherProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(
      d_2 contextProvider,
      d_2 analyticsRepositoryProvider,
      d_2 adobeRepositoryProvider,
      d_2 lotameRepositoryProvider,
      d_2 sdkConfigRepositoryProvider,
      d_2 sharedPreferencesProvider,
      d_2 authenticationRepositoryProvider,
      d_2 dispatcherProvider) {
    // Providers pass through by position. Swapping two of different types still compiles, but
    // fails on the first get().
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(contextProvider, analyticsRepositoryProvider, adobeRepositoryProvider, lotameRepositoryProvider, sdkConfigRepositoryProvider, sharedPreferencesProvider, authenticationRepositoryProvider, dispatcherProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(Context context,
      AnalyticsRepository analyticsRepository, AdobeRepositoryImpl adobeRepository,
      LotameRepositoryImpl lotameRepository, SDKConfigRepository sdkConfigRepository,
      SharedPreferences sharedPreferences, AuthenticationRepository authenticationRepository,
      g0_2 dispatcher) {
    // The arguments reach the module unchanged. Only the module's result passes through c_2.c.
    return (AnalyticsManager) c_2.c(AnalyticsModule.INSTANCE.provideAnalyticsManager(context, analyticsRepository, adobeRepository, lotameRepository, sdkConfigRepository, sharedPreferences, authenticationRepository, dispatcher));
  }
}
