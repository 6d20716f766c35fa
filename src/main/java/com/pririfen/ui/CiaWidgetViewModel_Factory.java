/*
 * Each get() asks the stored provider for a value, casts it to CiaWidgetRepository and passes it
 * to newInstance, which runs the CiaWidgetViewModel constructor. The constructor and create both
 * only store the provider. newInstance can be given a repository directly, with no provider.
 */
package com.pririfen.ui;

import com.pririfen.content.repository.CiaWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CiaWidgetViewModel from the CiaWidgetRepository provider. Each get() returns a new
 * view model.
 */
public final class CiaWidgetViewModel_Factory implements Factory<CiaWidgetViewModel> {
  private final Provider ciaWidgetRepositoryProvider;

  public CiaWidgetViewModel_Factory(Provider ciaWidgetRepositoryProvider) {
    this.ciaWidgetRepositoryProvider = ciaWidgetRepositoryProvider;
  }

  public static CiaWidgetViewModel_Factory create(Provider ciaWidgetRepositoryProvider) {
    return new CiaWidgetViewModel_Factory(ciaWidgetRepositoryProvider);
  }

  public static CiaWidgetViewModel newInstance(CiaWidgetRepository ciaWidgetRepository) {
    return new CiaWidgetViewModel(ciaWidgetRepository);
  }

  @Override
  public CiaWidgetViewModel get() {
    return newInstance((CiaWidgetRepository) ciaWidgetRepositoryProvider.get());
  }
}
