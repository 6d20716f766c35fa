package com.pririfen.content.repository;

import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.TopicDao;
import com.pririfen.content.network.TrendingTopicsService;

import injection.DependencyProvider;

/**
 * Factory for TrendingTopicsRepository. TopicLandingRepository_Factory also takes a TopicDao
 * provider, so whether both repositories get the same DAO depends on what those providers return.
 */
public final class TrendingTopicsRepository_Factory implements DependencyProvider {
  private final DependencyProvider<TrendingTopicsService> trendingTopicsApiServiceProvider;

  private final DependencyProvider<TopicDao> topicDaoProvider;

  private final DependencyProvider<RoomTransactionExecutor> dbExecutorProvider;

  public TrendingTopicsRepository_Factory(
      DependencyProvider<TrendingTopicsService> trendingTopicsApiServiceProvider,
      DependencyProvider<TopicDao> topicDaoProvider, DependencyProvider<RoomTransactionExecutor> dbExecutorProvider) {
    this.trendingTopicsApiServiceProvider = trendingTopicsApiServiceProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.dbExecutorProvider = dbExecutorProvider;
  }

  @Override
  public TrendingTopicsRepository get() {
    // The service, DAO and transaction executor are resolved in that order on every call, so each
    // call makes a new repository.
    return newInstance(trendingTopicsApiServiceProvider.get(), topicDaoProvider.get(), dbExecutorProvider.get());
  }

  public static TrendingTopicsRepository_Factory create(
      DependencyProvider<TrendingTopicsService> trendingTopicsApiServiceProvider,
      DependencyProvider<TopicDao> topicDaoProvider, DependencyProvider<RoomTransactionExecutor> dbExecutorProvider) {
    return new TrendingTopicsRepository_Factory(trendingTopicsApiServiceProvider, topicDaoProvider, dbExecutorProvider);
  }

  public static TrendingTopicsRepository newInstance(
      TrendingTopicsService trendingTopicsApiService, TopicDao topicDao,
      RoomTransactionExecutor dbExecutor) {
    return new TrendingTopicsRepository(trendingTopicsApiService, topicDao, dbExecutor);
  }
}
