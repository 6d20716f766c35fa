/*
 * Builds an InAppUpdateManager from a Context and a SharedPreferences, each taken from its own
 * Provider on every get(), through AppModule.INSTANCE.providesInAppUpdateManager. A null manager
 * raises NullPointerException.
 */
package com.pririfen.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.inappupdate.InAppUpdateManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final Provider contextProvider;

  private final Provider sharePrefProvider;

  public AppModule_ProvidesInAppUpdateManagerFactory(Provider contextProvider,
      Provider sharePrefProvider) {
    this.contextProvider = contextProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The context is fetched before the preferences, so a failure in the first provider or its
    // cast stops the second from being asked.
    return providesInAppUpdateManager((Context) contextProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }

  /**
   * Providers go context first, then preferences. Both are raw, so a swap surfaces only as
   * ClassCastException in get().
   */
  public static AppModule_ProvidesInAppUpdateManagerFactory create(Provider contextProvider,
      Provider sharePrefProvider) {
    return new AppModule_ProvidesInAppUpdateManagerFactory(contextProvider, sharePrefProvider);
  }

  public static InAppUpdateManager providesInAppUpdateManager(Context context,
      SharedPreferences sharePref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesInAppUpdateManager(context, sharePref));
  }
}
