/*
 * Builds AnalyticsManagerImpl objects for Dagger from eight dependencies: a Context, the
 * analytics, SDK config and authentication repositories, the Adobe and Lotame repository
 * implementations, SharedPreferences and a CoroutineDispatcher. The constructor and create() only
 * store providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider in a fixed order and passes them to newInstance, which forwards them positionally to
 * the manager constructor. Every step must keep that same parameter order.
 */
package com.pririfen.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.analytics.AnalyticsRepository;
import com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl;
import com.pririfen.analytics.lotame.impl.LotameRepositoryImpl;
import com.pririfen.content.repository.SDKConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  /**
   * The provider fields are raw Provider types with no element type, so the compiler does not
   * check what each one supplies; only the casts in get() do.
   */
  private final Provider contextProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider sdkConfigRepositoryProvider;

  private final Provider adobeRepositoryProvider;

  private final Provider lotameRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider authenticationRepositoryProvider;

  private final Provider dispatcherProvider;

  public AnalyticsManagerImpl_Factory(Provider contextProvider,
      Provider analyticsRepositoryProvider,
      Provider sdkConfigRepositoryProvider,
      Provider adobeRepositoryProvider,
      Provider lotameRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider authenticationRepositoryProvider,
      Provider dispatcherProvider) {
    // Providers are stored without being called, so building the factory triggers none of the
    // dependencies.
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
    // Every get() call reads all eight providers and builds a new manager. A provider wired into
    // the wrong slot still compiles because the providers are raw, but its cast here throws
    // ClassCastException. The Adobe and Lotame values are cast to the concrete Impl classes, so
    // providers that supply other types for those two slots fail here.
    return newInstance((Context) contextProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (SDKConfigRepository) sdkConfigRepositoryProvider.get(), (AdobeRepositoryImpl) adobeRepositoryProvider.get(), (LotameRepositoryImpl) lotameRepositoryProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider contextProvider,
      Provider analyticsRepositoryProvider,
      Provider sdkConfigRepositoryProvider,
      Provider adobeRepositoryProvider,
      Provider lotameRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider authenticationRepositoryProvider,
      Provider dispatcherProvider) {
    // Positional like the constructor. For example, passing sharedPreferencesProvider where
    // contextProvider belongs compiles fine and only fails at the Context cast inside get().
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsRepositoryProvider, sdkConfigRepositoryProvider, adobeRepositoryProvider, lotameRepositoryProvider, sharedPreferencesProvider, authenticationRepositoryProvider, dispatcherProvider);
  }

  public static AnalyticsManagerImpl newInstance(Context context,
      AnalyticsRepository analyticsRepository, SDKConfigRepository sdkConfigRepository,
      AdobeRepositoryImpl adobeRepository, LotameRepositoryImpl lotameRepository,
      SharedPreferences sharedPreferences, AuthenticationRepository authenticationRepository,
      CoroutineDispatcher dispatcher) {
    // Argument order must match the AnalyticsManagerImpl constructor exactly.
    return new AnalyticsManagerImpl(context, analyticsRepository, sdkConfigRepository, adobeRepository, lotameRepository, sharedPreferences, authenticationRepository, dispatcher);
  }
}
