/*
 * Dagger factory for MainUiViewModel. The three providers are stored at construction, and each
 * get() asks every provider for its current value, casts it to the constructor's type and passes
 * it to newInstance. newInstance is the one place the constructor is called, so direct callers and
 * get() build the view model the same way.
 */
package com.pririfen.ui.main;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.repository.GamesRepository;
import com.pririfen.content.repository.InboxRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a MainUiViewModel from the app config and the inbox and games repositories. Each get()
 * returns a new view model.
 */
public final class MainUiViewModel_Factory implements Factory<MainUiViewModel> {
  /**
   * The Provider fields are raw, so get() casts each value, and a provider of the wrong type fails
   * there with a ClassCastException.
   */
  private final Provider appConfigProvider;

  private final Provider inboxRepositoryProvider;

  private final Provider gamesRepositoryProvider;

  public MainUiViewModel_Factory(Provider appConfigProvider, Provider inboxRepositoryProvider, Provider gamesRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
  }

  public static MainUiViewModel_Factory create(Provider appConfigProvider, Provider inboxRepositoryProvider, Provider gamesRepositoryProvider) {
    return new MainUiViewModel_Factory(appConfigProvider, inboxRepositoryProvider, gamesRepositoryProvider);
  }

  public static MainUiViewModel newInstance(AppConfig appConfig, InboxRepository inboxRepository, GamesRepository gamesRepository) {
    return new MainUiViewModel(appConfig, inboxRepository, gamesRepository);
  }

  @Override
  public MainUiViewModel get() {
    return newInstance((AppConfig) appConfigProvider.get(), (InboxRepository) inboxRepositoryProvider.get(), (GamesRepository) gamesRepositoryProvider.get());
  }
}
