/*
 * Creates a BreakingNewsRepository from a breaking-news service, its DAO and a Room transaction
 * executor. The providers are stored at construction and only resolved inside get(), which builds
 * a new repository per call.
 */
package com.pririfen.content.repository;

import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.BreakingNewsDao;
import com.pririfen.content.network.BreakingNewsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BreakingNewsRepository_Factory implements Factory<BreakingNewsRepository> {
  private final Provider apiServiceProvider;

  private final Provider breakingNewsDaoProvider;

  private final Provider transactionExecutorProvider;

  /**
   * Arguments are positional and untyped; the three must arrive in service, DAO, executor order to
   * survive the casts in get().
   */
  public BreakingNewsRepository_Factory(Provider apiServiceProvider,
      Provider breakingNewsDaoProvider, Provider transactionExecutorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.breakingNewsDaoProvider = breakingNewsDaoProvider;
    this.transactionExecutorProvider = transactionExecutorProvider;
  }

  public static BreakingNewsRepository_Factory create(Provider apiServiceProvider,
      Provider breakingNewsDaoProvider, Provider transactionExecutorProvider) {
    return new BreakingNewsRepository_Factory(apiServiceProvider, breakingNewsDaoProvider, transactionExecutorProvider);
  }

  public static BreakingNewsRepository newInstance(BreakingNewsService apiService,
      BreakingNewsDao breakingNewsDao, RoomTransactionExecutor transactionExecutor) {
    return new BreakingNewsRepository(apiService, breakingNewsDao, transactionExecutor);
  }

  @Override
  public BreakingNewsRepository get() {
    // Each value is cast from the raw provider result; a mismatched binding throws
    // ClassCastException here rather than at construction.
    return newInstance((BreakingNewsService) apiServiceProvider.get(), (BreakingNewsDao) breakingNewsDaoProvider.get(), (RoomTransactionExecutor) transactionExecutorProvider.get());
  }
}
