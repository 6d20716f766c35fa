package com.pririfen.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.inappupdate.g_2;

import xi.c_2;
import xi.d_2;

public final class AppModule_ProvidesInAppUpdateManagerFactory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 sharePrefProvider;

  public AppModule_ProvidesInAppUpdateManagerFactory(d_2 contextProvider,
      d_2 sharePrefProvider) {
    this.contextProvider = contextProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public g_2 get() {
    // The context is resolved before shared preferences, matching the module method's parameter
    // order. Both are looked up again on every call.
    return providesInAppUpdateManager((Context) contextProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }

  public static AppModule_ProvidesInAppUpdateManagerFactory create(d_2 contextProvider,
      d_2 sharePrefProvider) {
    return new AppModule_ProvidesInAppUpdateManagerFactory(contextProvider, sharePrefProvider);
  }

  public static g_2 providesInAppUpdateManager(Context context,
      SharedPreferences sharePref) {
    return (g_2) c_2.c(AppModule.INSTANCE.providesInAppUpdateManager(context, sharePref));
  }
}
