package com.pririfen.analytics.lotame.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import xi.d_2;

/**
 * Each get() builds a new LotameRepositoryImpl from a Context, a Gson and SharedPreferences;
 * nothing is cached.
 */
public final class LotameRepositoryImpl_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 gsonProvider;

  private final d_2 sharedPreferencesProvider;

  public LotameRepositoryImpl_Factory(d_2 contextProvider,
      d_2 gsonProvider, d_2 sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LotameRepositoryImpl get() {
    // Values are cast in argument order. A wrongly typed one throws ClassCastException before
    // construction.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static LotameRepositoryImpl_Factory create(d_2 contextProvider,
      d_2 gsonProvider, d_2 sharedPreferencesProvider) {
    // All three parameters share one type, so swapping them compiles and fails only when get()
    // casts.
    return new LotameRepositoryImpl_Factory(contextProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static LotameRepositoryImpl newInstance(Context context, Gson gson,
      SharedPreferences sharedPreferences) {
    return new LotameRepositoryImpl(context, gson, sharedPreferences);
  }
}
