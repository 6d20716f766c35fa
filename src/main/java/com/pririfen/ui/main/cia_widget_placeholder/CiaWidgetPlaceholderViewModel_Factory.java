/*
 * Dagger factory for CiaWidgetPlaceholderViewModel, which has a single dependency. The constructor
 * and create() store the provider, and get() resolves it on each call, casts the value to
 * DeeplinkRepository and passes it to newInstance. newInstance can also be called directly by a
 * caller that already has a repository.
 */
package com.pririfen.ui.main.cia_widget_placeholder;

import com.pririfen.settings.repository.DeeplinkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CiaWidgetPlaceholderViewModel from the DeeplinkRepository provider. Each get() returns a
 * new view model.
 */
public final class CiaWidgetPlaceholderViewModel_Factory implements Factory<CiaWidgetPlaceholderViewModel> {
  private final Provider deeplinkRepositoryProvider;

  public CiaWidgetPlaceholderViewModel_Factory(Provider deeplinkRepositoryProvider) {
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  public static CiaWidgetPlaceholderViewModel_Factory create(Provider deeplinkRepositoryProvider) {
    return new CiaWidgetPlaceholderViewModel_Factory(deeplinkRepositoryProvider);
  }

  public static CiaWidgetPlaceholderViewModel newInstance(DeeplinkRepository deeplinkRepository) {
    return new CiaWidgetPlaceholderViewModel(deeplinkRepository);
  }

  @Override
  public CiaWidgetPlaceholderViewModel get() {
    // The provider is queried on every call, so whether view models share a repository depends on
    // how the provider is bound.
    return newInstance((DeeplinkRepository) deeplinkRepositoryProvider.get());
  }
}
