/*
 * A Dagger factory. create wraps a provider, and each get() pulls the SharedPreferences from it
 * and passes them to newInstance, which calls the helper's constructor directly.
 */
package app.resources;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ReviewManagerHelper from the SharedPreferences provider. Each get() returns a new
 * helper over the same preferences.
 */
public final class ReviewManagerHelper_Factory implements Factory<ReviewManagerHelper> {
  private final Provider sharedPreferencesProvider;

  public ReviewManagerHelper_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ReviewManagerHelper_Factory create(Provider sharedPreferencesProvider) {
    return new ReviewManagerHelper_Factory(sharedPreferencesProvider);
  }

  public static ReviewManagerHelper newInstance(SharedPreferences sharedPreferences) {
    return new ReviewManagerHelper(sharedPreferences);
  }

  @Override
  public ReviewManagerHelper get() {
    // The provider is untyped, so its result is cast here; any value other than SharedPreferences
    // fails with a ClassCastException.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }
}
