package com.pririfen.di;

import android.content.Context;
import android.content.SharedPreferences;

import xi.c_2;
import xi.d_2;

public final class AppModule_ProvidesSharedPreferencesFactory implements d_2 {
  private final d_2 contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched per call and handed on. This factory keeps no preferences instance of
    // its own.
    return providesSharedPreferences((Context) contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(d_2 contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    return (SharedPreferences) c_2.c(AppModule.INSTANCE.providesSharedPreferences(context));
  }
}
