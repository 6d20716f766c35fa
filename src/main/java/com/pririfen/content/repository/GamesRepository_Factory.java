/*
 * Creates a GamesRepository from a games service and SharedPreferences, both resolved from their
 * providers only when get() runs.
 */
package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.pririfen.content.network.GamesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GamesRepository_Factory implements Factory<GamesRepository> {
  private final Provider gamesServiceProvider;

  private final Provider sharePrefProvider;

  /**
   * The order is games service first, then preferences; both fields are raw providers, so a swap
   * compiles but fails at the casts in get().
   */
  public GamesRepository_Factory(Provider gamesServiceProvider, Provider sharePrefProvider) {
    this.gamesServiceProvider = gamesServiceProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  public static GamesRepository_Factory create(Provider gamesServiceProvider,
      Provider sharePrefProvider) {
    return new GamesRepository_Factory(gamesServiceProvider, sharePrefProvider);
  }

  public static GamesRepository newInstance(GamesService gamesService,
      SharedPreferences sharePref) {
    return new GamesRepository(gamesService, sharePref);
  }

  @Override
  public GamesRepository get() {
    // Each call builds a new repository from fresh provider values.
    return newInstance((GamesService) gamesServiceProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }
}
