/*
 * Holds one raw provider, set by the constructor or by create. Each get() calls that provider
 * once, casts the result to SharedPreferences and passes it to newInstance, which calls the
 * VideoAutoPlayRepository constructor. Calling newInstance directly builds a repository from
 * preferences already in hand.
 */
package com.pririfen.settings.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a VideoAutoPlayRepository over the app's preferences. Each get() returns a new repository.
 */
public final class VideoAutoPlayRepository_Factory implements Factory<VideoAutoPlayRepository> {
  private final Provider sharedPreferencesProvider;

  public VideoAutoPlayRepository_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static VideoAutoPlayRepository_Factory create(Provider sharedPreferencesProvider) {
    return new VideoAutoPlayRepository_Factory(sharedPreferencesProvider);
  }

  public static VideoAutoPlayRepository newInstance(SharedPreferences sharedPreferences) {
    return new VideoAutoPlayRepository(sharedPreferences);
  }

  @Override
  public VideoAutoPlayRepository get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }
}
