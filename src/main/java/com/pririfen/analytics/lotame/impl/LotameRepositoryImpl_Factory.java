/*
 * Builds LotameRepositoryImpl objects for Dagger from a Context, a Gson instance and
 * SharedPreferences. The constructor and create() only store the three providers. get() resolves
 * them in that order and passes them to newInstance, whose single constructor call is where the
 * argument order must match the repository constructor.
 */
package com.pririfen.analytics.lotame.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LotameRepositoryImpl_Factory implements Factory<LotameRepositoryImpl> {
  private final Provider contextProvider;

  private final Provider gsonProvider;

  private final Provider sharedPreferencesProvider;

  public LotameRepositoryImpl_Factory(Provider contextProvider,
      Provider gsonProvider, Provider sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LotameRepositoryImpl get() {
    // A new repository is built on every call. Because the providers are raw, a wrongly wired
    // provider only shows up here as a ClassCastException.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static LotameRepositoryImpl_Factory create(Provider contextProvider,
      Provider gsonProvider, Provider sharedPreferencesProvider) {
    return new LotameRepositoryImpl_Factory(contextProvider, gsonProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers.
   */
  public static LotameRepositoryImpl newInstance(Context context, Gson gson,
      SharedPreferences sharedPreferences) {
    return new LotameRepositoryImpl(context, gson, sharedPreferences);
  }
}
