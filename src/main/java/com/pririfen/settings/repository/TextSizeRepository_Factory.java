/*
 * A factory for a single dependency. get() asks the stored provider for a value, casts it to
 * SharedPreferences and hands it to newInstance, which runs the repository constructor. create
 * wraps a provider in a new factory. newInstance builds a repository from a preferences object the
 * caller already holds, with no provider involved.
 */
package com.pririfen.settings.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a TextSizeRepository over the app's preferences. Each get() returns a new repository.
 */
public final class TextSizeRepository_Factory implements Factory<TextSizeRepository> {
  private final Provider sharedPreferencesProvider;

  public TextSizeRepository_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static TextSizeRepository_Factory create(Provider sharedPreferencesProvider) {
    return new TextSizeRepository_Factory(sharedPreferencesProvider);
  }

  public static TextSizeRepository newInstance(SharedPreferences sharedPreferences) {
    return new TextSizeRepository(sharedPreferences);
  }

  @Override
  public TextSizeRepository get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }
}
