package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.pririfen.content.network.GamesService;

import xi.InstanceFactory;

/**
 * Builds a GamesRepository from a GamesService provider and a SharedPreferences provider. Both are
 * resolved on each get(), which returns a new repository.
 */
public final class GamesRepository_Factory implements InstanceFactory {
  private final InstanceFactory gamesServiceProvider;

  private final InstanceFactory sharePrefProvider;

  public GamesRepository_Factory(InstanceFactory gamesServiceProvider, InstanceFactory sharePrefProvider) {
    this.gamesServiceProvider = gamesServiceProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  /**
   * Keep the service first and the preferences second. Both parameters share one type, so a swap
   * compiles and fails at the cast in get().
   */
  public static GamesRepository_Factory create(InstanceFactory gamesServiceProvider,
      InstanceFactory sharePrefProvider) {
    return new GamesRepository_Factory(gamesServiceProvider, sharePrefProvider);
  }

  public static GamesRepository newInstance(GamesService gamesService,
      SharedPreferences sharePref) {
    return new GamesRepository(gamesService, sharePref);
  }

  @Override
  public GamesRepository get() {
    return newInstance((GamesService) gamesServiceProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }
}
