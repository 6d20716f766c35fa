/*
 * Builds AdobeRepositoryImpl objects for Dagger by handing a Context and SharedPreferences taken
 * from two providers to the repository constructor. get() reads both providers and delegates to
 * newInstance, which holds the only constructor call. create() just wraps the providers, and
 * newInstance can be called directly when the values are already at hand.
 */
package com.pririfen.analytics.adobe.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdobeRepositoryImpl_Factory implements Factory<AdobeRepositoryImpl> {
  private final Provider contextProvider;

  private final Provider sharedPreferencesProvider;

  public AdobeRepositoryImpl_Factory(Provider contextProvider,
      Provider sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdobeRepositoryImpl get() {
    // Each get() call asks both providers again and builds a new repository; the casts throw
    // ClassCastException if a provider yields some other type.
    return newInstance((Context) contextProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static AdobeRepositoryImpl_Factory create(Provider contextProvider,
      Provider sharedPreferencesProvider) {
    return new AdobeRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AdobeRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new AdobeRepositoryImpl(context, sharedPreferences);
  }
}
