/*
 * Supplies SearchResultViewModel instances. It keeps four providers from construction, asks each
 * one once per get() and hands the four values, in constructor order, to newInstance. No
 * repository or DAO is resolved until get() runs.
 */
package com.pririfen.ui.main.search.search_result;

import com.pririfen.content.db.dao.ComponentDao;
import com.pririfen.search.repository.SearchRepository;
import com.pririfen.settings.repository.EditionRepository;
import com.pririfen.settings.repository.TextSizeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SearchResultViewModel from its four providers. Each get() returns a new view model.
 */
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  /**
   * Held untyped. get() casts its value to SearchRepository, so a provider of another type fails
   * with ClassCastException only when get() runs, not at construction.
   */
  private final Provider searchRepositoryProvider;

  private final Provider componentDaoProvider;

  private final Provider editionRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public SearchResultViewModel_Factory(Provider searchRepositoryProvider, Provider componentDaoProvider, Provider editionRepositoryProvider, Provider textSizeRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. The argument order must match the
   * four fields.
   */
  public static SearchResultViewModel_Factory create(Provider searchRepositoryProvider, Provider componentDaoProvider, Provider editionRepositoryProvider, Provider textSizeRepositoryProvider) {
    return new SearchResultViewModel_Factory(searchRepositoryProvider, componentDaoProvider, editionRepositoryProvider, textSizeRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   * The argument order matches the view model's constructor.
   */
  public static SearchResultViewModel newInstance(SearchRepository searchRepository, ComponentDao componentDao, EditionRepository editionRepository, TextSizeRepository textSizeRepository) {
    return new SearchResultViewModel(searchRepository, componentDao, editionRepository, textSizeRepository);
  }

  @Override
  public SearchResultViewModel get() {
    // The providers are asked in declaration order, once each per call. Whether two calls share
    // one repository depends on each provider, not on this factory.
    return newInstance((SearchRepository) searchRepositoryProvider.get(), (ComponentDao) componentDaoProvider.get(), (EditionRepository) editionRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get());
  }
}
