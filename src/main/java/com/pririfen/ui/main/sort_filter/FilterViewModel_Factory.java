/*
 * Supplies FilterViewModel instances. The filters repository provider is stored at construction
 * and asked once per get(), and its value is passed to the constructor through newInstance.
 */
package com.pririfen.ui.main.sort_filter;

import com.pririfen.content.repository.FiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a FilterViewModel from the FiltersRepository provider. Each get() returns a new view
 * model.
 */
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * Held untyped. get() casts its value to FiltersRepository, so a provider of the wrong type
   * fails only when get() runs.
   */
  private final Provider filtersRepositoryProvider;

  public FilterViewModel_Factory(Provider filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  public static FilterViewModel_Factory create(Provider filtersRepositoryProvider) {
    return new FilterViewModel_Factory(filtersRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, without a provider.
   */
  public static FilterViewModel newInstance(FiltersRepository filtersRepository) {
    return new FilterViewModel(filtersRepository);
  }

  @Override
  public FilterViewModel get() {
    return newInstance((FiltersRepository) filtersRepositoryProvider.get());
  }
}
