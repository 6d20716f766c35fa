/*
 * A Dagger factory that holds its four providers unresolved; get() resolves all of them on every
 * call, casts each raw value to its parameter type and passes them to newInstance in constructor
 * order.
 */
package com.pririfen.ui.main.tab.games;

import android.content.SharedPreferences;
import com.pririfen.content.repository.GamesRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.settings.repository.ThemeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GamesLandingViewModel from the games, text size and theme repositories and the app's
 * preferences. Each get() returns a new view model.
 */
public final class GamesLandingViewModel_Factory implements Factory<GamesLandingViewModel> {
  /**
   * The providers are raw, so a binding of the wrong type fails only at the cast in get().
   */
  private final Provider gamesRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  private final Provider themeRepositoryProvider;

  private final Provider sharePrefProvider;

  public GamesLandingViewModel_Factory(Provider gamesRepositoryProvider, Provider textSizeRepositoryProvider, Provider themeRepositoryProvider, Provider sharePrefProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static GamesLandingViewModel_Factory create(Provider gamesRepositoryProvider, Provider textSizeRepositoryProvider, Provider themeRepositoryProvider, Provider sharePrefProvider) {
    return new GamesLandingViewModel_Factory(gamesRepositoryProvider, textSizeRepositoryProvider, themeRepositoryProvider, sharePrefProvider);
  }

  /**
   * Builds from dependencies that are already resolved and skips the providers; the arguments must
   * follow the view model's constructor order.
   */
  public static GamesLandingViewModel newInstance(GamesRepository gamesRepository, TextSizeRepository textSizeRepository, ThemeRepository themeRepository, SharedPreferences sharePref) {
    return new GamesLandingViewModel(gamesRepository, textSizeRepository, themeRepository, sharePref);
  }

  @Override
  public GamesLandingViewModel get() {
    // The providers are resolved in their declared order: games, text size, theme, then
    // preferences.
    return newInstance((GamesRepository) gamesRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get(), (ThemeRepository) themeRepositoryProvider.get(), (SharedPreferences) sharePrefProvider.get());
  }
}
