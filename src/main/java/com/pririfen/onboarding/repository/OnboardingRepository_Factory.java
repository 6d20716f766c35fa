/*
 * Injection can use a factory instance, which reads the preferences from its provider on every
 * get(), or call newInstance directly when a SharedPreferences is already at hand.
 */
package com.pririfen.onboarding.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an OnboardingRepository from the SharedPreferences provider. Each get() returns a new
 * repository.
 */
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  /**
   * The provider is untyped, so get() casts its result to SharedPreferences.
   */
  private final Provider sharedPreferencesProvider;

  public OnboardingRepository_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static OnboardingRepository_Factory create(Provider sharedPreferencesProvider) {
    return new OnboardingRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Passes the preferences straight to the constructor, without going through any provider.
   */
  public static OnboardingRepository newInstance(SharedPreferences sharedPreferences) {
    return new OnboardingRepository(sharedPreferences);
  }

  @Override
  public OnboardingRepository get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }
}
