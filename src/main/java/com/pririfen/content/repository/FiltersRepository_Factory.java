/*
 * Creates a FiltersRepository backed by a FilterService taken from the stored provider.
 */
package com.pririfen.content.repository;

import com.pririfen.content.network.FilterService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiltersRepository_Factory implements Factory<FiltersRepository> {
  private final Provider apiServiceProvider;

  public FiltersRepository_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FiltersRepository_Factory create(Provider apiServiceProvider) {
    return new FiltersRepository_Factory(apiServiceProvider);
  }

  public static FiltersRepository newInstance(FilterService apiService) {
    return new FiltersRepository(apiService);
  }

  @Override
  public FiltersRepository get() {
    // Resolves the service anew on each call and casts it; a provider bound to another type throws
    // ClassCastException here.
    return newInstance((FilterService) apiServiceProvider.get());
  }
}
