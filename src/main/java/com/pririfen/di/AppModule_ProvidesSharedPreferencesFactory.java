/*
 * Obtains SharedPreferences for a Context through AppModule.INSTANCE.providesSharedPreferences,
 * and turns a null result into NullPointerException.
 */
package com.pririfen.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both the Context lookup and the module call repeat on every get(). The factory holds only
    // the provider, so whether callers share one SharedPreferences object depends on the provider
    // and the module.
    return providesSharedPreferences((Context) contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(Provider contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSharedPreferences(context));
  }
}
