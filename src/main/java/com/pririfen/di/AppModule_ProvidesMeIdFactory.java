/*
 * Supplies a String that AppModule.INSTANCE.providesMeId derives from the SharedPreferences given
 * by the Provider. get() queries the provider afresh each time.
 */
package com.pririfen.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesMeIdFactory implements Factory<String> {
  private final Provider sharePrefProvider;

  public AppModule_ProvidesMeIdFactory(Provider sharePrefProvider) {
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public String get() {
    return providesMeId((SharedPreferences) sharePrefProvider.get());
  }

  public static AppModule_ProvidesMeIdFactory create(Provider sharePrefProvider) {
    return new AppModule_ProvidesMeIdFactory(sharePrefProvider);
  }

  public static String providesMeId(SharedPreferences sharePref) {
    // There is no checkNotNullFromProvides here, so a null from the module reaches the caller
    // unchanged.
    return AppModule.INSTANCE.providesMeId(sharePref);
  }
}
