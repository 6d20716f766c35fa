/*
 * Assembles an AnalyticsManager from eight dependencies, each held as a Provider. The constructor
 * or create() only stores the providers, and nothing is resolved until get(). get() asks every
 * provider once, casts each value to its expected type and passes them to
 * AnalyticsModule.INSTANCE.provideAnalyticsManager. The factory keeps no result, so each get()
 * resolves all eight providers again and calls the module again.
 */
package com.pririfen.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.analytics.AnalyticsRepository;
import com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl;
import com.pririfen.analytics.lotame.impl.LotameRepositoryImpl;
import com.pririfen.content.repository.SDKConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  /**
   * The providers are raw types, so their value types are checked only by the casts in get().
   */
  private final Provider contextProvider;

  private final Provider analyticsRepositoryProvider;

  private final Provider adobeRepositoryProvider;

  private final Provider lotameRepositoryProvider;

  private final Provider sdkConfigRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider authenticationRepositoryProvider;

  private final Provider dispatcherProvider;

  /**
   * Argument order must match the field assignments and the casts in get(). All eight share the
   * raw Provider type, so the compiler cannot catch a swapped pair, and a swap only shows up later
   * as a ClassCastException.
   */
  public AnalyticsModule_ProvideAnalyticsManagerFactory(Provider contextProvider,
      Provider analyticsRepositoryProvider,
      Provider adobeRepositoryProvider,
      Provider lotameRepositoryProvider,
      Provider sdkConfigRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider authenticationRepositoryProvider,
      Provider dispatcherProvider) {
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
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If
    // one throws or a cast fails, the later providers are not asked and the module is not called.
    // The Adobe and Lotame values must be instances of AdobeRepositoryImpl and
    // LotameRepositoryImpl, not merely of some interface.
    return provideAnalyticsManager((Context) contextProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (AdobeRepositoryImpl) adobeRepositoryProvider.get(), (LotameRepositoryImpl) lotameRepositoryProvider.get(), (SDKConfigRepository) sdkConfigRepositoryProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Same as calling the constructor with the eight providers in the same order.
   */
  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(
      Provider contextProvider,
      Provider analyticsRepositoryProvider,
      Provider adobeRepositoryProvider,
      Provider lotameRepositoryProvider,
      Provider sdkConfigRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider authenticationRepositoryProvider,
      Provider dispatcherProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(contextProvider, analyticsRepositoryProvider, adobeRepositoryProvider, lotameRepositoryProvider, sdkConfigRepositoryProvider, sharedPreferencesProvider, authenticationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without providers when the caller already holds all eight values.
   */
  public static AnalyticsManager provideAnalyticsManager(Context context,
      AnalyticsRepository analyticsRepository, AdobeRepositoryImpl adobeRepository,
      LotameRepositoryImpl lotameRepository, SDKConfigRepository sdkConfigRepository,
      SharedPreferences sharedPreferences, AuthenticationRepository authenticationRepository,
      CoroutineDispatcher dispatcher) {
    // The arguments reach the module unchanged. Only the module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsManager(context, analyticsRepository, adobeRepository, lotameRepository, sdkConfigRepository, sharedPreferences, authenticationRepository, dispatcher));
  }
}
