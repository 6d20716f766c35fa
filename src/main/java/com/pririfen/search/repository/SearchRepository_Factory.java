/*
 * Three of the five inputs are Index providers of one type. Only their position in the constructor
 * and in create() decides which index the repository treats as data, replica or suggestion.
 */
package com.pririfen.search.repository;

import com.algolia.search.client.Index;
import com.google.gson.Gson;
import mapper.SearchResultMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SearchRepository from the data, data replica and suggestion indexes (AlgoliaModule's
 * qualified bindings), the Gson and the result mapper. Each get() returns a new repository.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * Cast to Index in get() and passed first, as the data index.
   */
  private final Provider dataIndexProvider;

  /**
   * Passed second. Swapping it with dataIndexProvider still compiles and runs, but the repository
   * then searches the other index.
   */
  private final Provider dataReplicaIndexProvider;

  /**
   * Passed third, as the suggestion index.
   */
  private final Provider suggestionIndexProvider;

  private final Provider gsonProvider;

  private final Provider searchResultMapperProvider;

  public SearchRepository_Factory(Provider dataIndexProvider, Provider dataReplicaIndexProvider, Provider suggestionIndexProvider, Provider gsonProvider, Provider searchResultMapperProvider) {
    this.dataIndexProvider = dataIndexProvider;
    this.dataReplicaIndexProvider = dataReplicaIndexProvider;
    this.suggestionIndexProvider = suggestionIndexProvider;
    this.gsonProvider = gsonProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
  }

  public static SearchRepository_Factory create(Provider dataIndexProvider, Provider dataReplicaIndexProvider, Provider suggestionIndexProvider, Provider gsonProvider, Provider searchResultMapperProvider) {
    return new SearchRepository_Factory(dataIndexProvider, dataReplicaIndexProvider, suggestionIndexProvider, gsonProvider, searchResultMapperProvider);
  }

  public static SearchRepository newInstance(Index dataIndex, Index dataReplicaIndex, Index suggestionIndex, Gson gson, SearchResultMapper searchResultMapper) {
    return new SearchRepository(dataIndex, dataReplicaIndex, suggestionIndex, gson, searchResultMapper);
  }

  /**
   * Asks all five providers on every call, in constructor order. Whether two repositories share an
   * index or Gson depends on what the providers return.
   */
  @Override
  public SearchRepository get() {
    return newInstance((Index) dataIndexProvider.get(), (Index) dataReplicaIndexProvider.get(), (Index) suggestionIndexProvider.get(), (Gson) gsonProvider.get(), (SearchResultMapper) searchResultMapperProvider.get());
  }
}
