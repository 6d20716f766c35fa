/*
 * Builds SDKConfigRepository from a landing network service, a Gson instance and
 * SharedPreferences, each supplied through a provider. The constructor and create() only store the
 * providers. get() resolves all three on each call and passes them to newInstance(), which is the
 * single call to the repository constructor.
 */
package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pririfen.content.network.LandingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SDKConfigRepository_Factory implements Factory<SDKConfigRepository> {
  private final Provider<LandingService> landingServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SDKConfigRepository_Factory(Provider<LandingService> landingServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SDKConfigRepository get() {
    // No instance is cached, so every call returns a new repository. Only the supplied providers
    // decide whether the Gson and SharedPreferences objects are shared.
    return newInstance(landingServiceProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static SDKConfigRepository_Factory create(Provider<LandingService> landingServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SDKConfigRepository_Factory(landingServiceProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static SDKConfigRepository newInstance(LandingService landingService, Gson gson,
      SharedPreferences sharedPreferences) {
    return new SDKConfigRepository(landingService, gson, sharedPreferences);
  }
}
