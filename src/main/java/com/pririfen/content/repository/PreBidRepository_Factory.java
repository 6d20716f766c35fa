/*
 * Supplies PreBidRepository from three providers: a pre-bid network service, a Gson instance and
 * SharedPreferences. Construction and create() only store the providers. get() resolves them in
 * field order and hands the values to newInstance(), so nothing is looked up until a repository is
 * requested.
 */
package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pririfen.content.network.PreBidService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreBidRepository_Factory implements Factory<PreBidRepository> {
  private final Provider<PreBidService> preBidServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreBidRepository_Factory(Provider<PreBidService> preBidServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.preBidServiceProvider = preBidServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreBidRepository get() {
    // A fresh repository is constructed on every call and none is cached here. Any sharing comes
    // from the scope of the three providers.
    return newInstance(preBidServiceProvider.get(), gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreBidRepository_Factory create(Provider<PreBidService> preBidServiceProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreBidRepository_Factory(preBidServiceProvider, gsonProvider, sharedPreferencesProvider);
  }

  public static PreBidRepository newInstance(PreBidService preBidService, Gson gson,
      SharedPreferences sharedPreferences) {
    return new PreBidRepository(preBidService, gson, sharedPreferences);
  }
}
