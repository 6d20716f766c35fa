/*
 * Builds TrendingTopicsRepository from a trending-topics network service, a TopicDao and a Room
 * transaction executor. The constructor and create() hold the three providers. get() resolves them
 * on each call and passes them to newInstance(), which callers with ready values can also use
 * directly.
 */
package com.pririfen.content.repository;

import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.TopicDao;
import com.pririfen.content.network.TrendingTopicsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrendingTopicsRepository_Factory implements Factory<TrendingTopicsRepository> {
  private final Provider<TrendingTopicsService> trendingTopicsApiServiceProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<RoomTransactionExecutor> dbExecutorProvider;

  public TrendingTopicsRepository_Factory(
      Provider<TrendingTopicsService> trendingTopicsApiServiceProvider,
      Provider<TopicDao> topicDaoProvider, Provider<RoomTransactionExecutor> dbExecutorProvider) {
    this.trendingTopicsApiServiceProvider = trendingTopicsApiServiceProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.dbExecutorProvider = dbExecutorProvider;
  }

  @Override
  public TrendingTopicsRepository get() {
    // Resolves the service, the DAO and the executor in that order and builds a fresh repository.
    // Sharing between repositories depends only on provider scope.
    return newInstance(trendingTopicsApiServiceProvider.get(), topicDaoProvider.get(), dbExecutorProvider.get());
  }

  public static TrendingTopicsRepository_Factory create(
      Provider<TrendingTopicsService> trendingTopicsApiServiceProvider,
      Provider<TopicDao> topicDaoProvider, Provider<RoomTransactionExecutor> dbExecutorProvider) {
    return new TrendingTopicsRepository_Factory(trendingTopicsApiServiceProvider, topicDaoProvider, dbExecutorProvider);
  }

  /**
   * The parameter order must stay in step with get() and the repository constructor, because the
   * three arguments have distinct types and any reordering there would not compile.
   */
  public static TrendingTopicsRepository newInstance(
      TrendingTopicsService trendingTopicsApiService, TopicDao topicDao,
      RoomTransactionExecutor dbExecutor) {
    return new TrendingTopicsRepository(trendingTopicsApiService, topicDao, dbExecutor);
  }
}
