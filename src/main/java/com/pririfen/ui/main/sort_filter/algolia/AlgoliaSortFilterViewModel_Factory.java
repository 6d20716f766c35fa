/*
 * Supplies AlgoliaSortFilterViewModel instances. The search repository provider is kept from
 * construction and asked once per get(), and its value is handed to the constructor through
 * newInstance.
 */
package com.pririfen.ui.main.sort_filter.algolia;

import com.pririfen.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AlgoliaSortFilterViewModel from the SearchRepository provider. Each get() returns a
 * new view model.
 */
public final class AlgoliaSortFilterViewModel_Factory implements Factory<AlgoliaSortFilterViewModel> {
  /**
   * Held untyped. get() casts its value to SearchRepository, so a provider of the wrong type fails
   * with ClassCastException only when get() runs.
   */
  private final Provider searchRepoProvider;

  public AlgoliaSortFilterViewModel_Factory(Provider searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  public static AlgoliaSortFilterViewModel_Factory create(Provider searchRepoProvider) {
    return new AlgoliaSortFilterViewModel_Factory(searchRepoProvider);
  }

  /**
   * Lets a caller that holds a SearchRepository build the view model without a provider.
   */
  public static AlgoliaSortFilterViewModel newInstance(SearchRepository searchRepo) {
    return new AlgoliaSortFilterViewModel(searchRepo);
  }

  @Override
  public AlgoliaSortFilterViewModel get() {
    return newInstance((SearchRepository) searchRepoProvider.get());
  }
}
