/*
 * Holds a provider of the app's SharedPreferences and asks it for them only when get() is called,
 * not at construction; create and newInstance give the same factory and repository without that
 * provider step.
 */
package com.pririfen.settings.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ThemeRepository over the app's preferences. Each get() returns a new repository.
 */
public final class ThemeRepository_Factory implements Factory<ThemeRepository> {
  private final Provider sharedPreferencesProvider;

  public ThemeRepository_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ThemeRepository_Factory create(Provider sharedPreferencesProvider) {
    return new ThemeRepository_Factory(sharedPreferencesProvider);
  }

  public static ThemeRepository newInstance(SharedPreferences sharedPreferences) {
    return new ThemeRepository(sharedPreferences);
  }

  @Override
  public ThemeRepository get() {
    // The provider is untyped, so its value is cast here; anything other than SharedPreferences
    // fails at this cast.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }
}
