/*
 * Turns four raw providers into InboxViewModel instances. get() reads the app config, inbox
 * repository, text size repository and deeplink repository providers in that order, casts each
 * value and passes them to newInstance(), which calls the constructor.
 */
package com.pririfen.ui.main.tab.inbox;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.repository.InboxRepository;
import com.pririfen.settings.repository.DeeplinkRepository;
import com.pririfen.settings.repository.TextSizeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an InboxViewModel from its four providers. Each get() returns a new view model.
 */
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * Raw providers accept any value type, so a mismatch surfaces as a ClassCastException in get(),
   * not when the factory is built.
   */
  private final Provider appConfigProvider;

  private final Provider inboxRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  private final Provider deeplinkRepositoryProvider;

  /**
   * Only stores the providers; none is asked for a value until get().
   */
  public InboxViewModel_Factory(Provider appConfigProvider, Provider inboxRepositoryProvider, Provider textSizeRepositoryProvider, Provider deeplinkRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  public static InboxViewModel_Factory create(Provider appConfigProvider, Provider inboxRepositoryProvider, Provider textSizeRepositoryProvider, Provider deeplinkRepositoryProvider) {
    return new InboxViewModel_Factory(appConfigProvider, inboxRepositoryProvider, textSizeRepositoryProvider, deeplinkRepositoryProvider);
  }

  public static InboxViewModel newInstance(AppConfig appConfig, InboxRepository inboxRepository, TextSizeRepository textSizeRepository, DeeplinkRepository deeplinkRepository) {
    return new InboxViewModel(appConfig, inboxRepository, textSizeRepository, deeplinkRepository);
  }

  @Override
  public InboxViewModel get() {
    // If a provider throws or a cast fails, the providers after it are not asked and no view model
    // is built.
    return newInstance((AppConfig) appConfigProvider.get(), (InboxRepository) inboxRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get(), (DeeplinkRepository) deeplinkRepositoryProvider.get());
  }
}
