/*
 * Lets Dagger construct SearchViewModel: it keeps two untyped providers and, on get(), casts each
 * provider's value to the repository type the constructor takes.
 */
package com.pririfen.ui.main.search;

import com.pririfen.content.repository.TrendingTopicsRepository;
import com.pririfen.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SearchViewModel from its two repository providers. Each get() returns a new view
 * model.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Raw Provider types mean a wrong binding surfaces as a ClassCastException in get(), not at
   * compile time.
   */
  private final Provider trendingTopicsRepositoryProvider;

  private final Provider searchRepositoryProvider;

  public SearchViewModel_Factory(Provider trendingTopicsRepositoryProvider, Provider searchRepositoryProvider) {
    this.trendingTopicsRepositoryProvider = trendingTopicsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static SearchViewModel_Factory create(Provider trendingTopicsRepositoryProvider, Provider searchRepositoryProvider) {
    return new SearchViewModel_Factory(trendingTopicsRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready repositories, without going through any provider.
   */
  public static SearchViewModel newInstance(TrendingTopicsRepository trendingTopicsRepository, SearchRepository searchRepository) {
    return new SearchViewModel(trendingTopicsRepository, searchRepository);
  }

  @Override
  public SearchViewModel get() {
    // Provider order matches the constructor: trending topics first, then search.
    return newInstance((TrendingTopicsRepository) trendingTopicsRepositoryProvider.get(), (SearchRepository) searchRepositoryProvider.get());
  }
}
