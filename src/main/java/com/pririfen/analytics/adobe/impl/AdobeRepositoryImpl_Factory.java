package com.pririfen.analytics.adobe.impl;

import android.content.Context;
import android.content.SharedPreferences;

import xi.d_2;

/**
 * Each get() builds a new AdobeRepositoryImpl; nothing is cached here.
 */
public final class AdobeRepositoryImpl_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 sharedPreferencesProvider;

  public AdobeRepositoryImpl_Factory(d_2 contextProvider,
      d_2 sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdobeRepositoryImpl get() {
    // A supplied value of the wrong type throws ClassCastException at its cast, before
    // construction.
    return newInstance((Context) contextProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static AdobeRepositoryImpl_Factory create(d_2 contextProvider,
      d_2 sharedPreferencesProvider) {
    return new AdobeRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AdobeRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new AdobeRepositoryImpl(context, sharedPreferences);
  }
}
