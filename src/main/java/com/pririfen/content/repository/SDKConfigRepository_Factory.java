package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pririfen.content.network.LandingService;

import injection.DependencyProvider;

/**
 * Produces a new SDKConfigRepository on each get(), built from a LandingService, Gson and
 * SharedPreferences resolved at that moment.
 */
public final class SDKConfigRepository_Factory implements DependencyProvider {
  private final DependencyProvider<LandingService> landingServiceProvider;

  private final DependencyProvider<Gson> gsonProvider;

  private final DependencyProvider<SharedPreferences> sharedPreferencesProvider;

  public SDKConfigRepository_Factory(DependencyProvider<LandingService> landingServiceProvider,
      DependencyProvider<Gson> gsonProvider, DependencyProvider<SharedPreferences> sharedPreferencesProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SDKConfigRepository get() {
    // Resolution follows the argument order: landing service first, then Gson, then preferences.
    return newInstance(landingServiceProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static SDKConfigRepository_Factory create(DependencyProvider<LandingService> landingServiceProvider,
      DependencyProvider<Gson> gsonProvider, DependencyProvider<SharedPreferences> sharedPreferencesProvider) {
    return new SDKConfigRepository_Factory(landingServiceProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static SDKConfigRepository newInstance(LandingService landingService, Gson gson,
      SharedPreferences sharedPreferences) {
    return new SDKConfigRepository(landingService, gson, sharedPreferences);
  }
}
