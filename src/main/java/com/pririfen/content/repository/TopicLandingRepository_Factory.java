/*
 * Builds TopicLandingRepository from a topic-landing network service and a TopicDao. Both come
 * through providers that the constructor stores and that get() resolves, in that order, before
 * delegating to newInstance().
 */
package com.pririfen.content.repository;

import com.pririfen.content.db.dao.TopicDao;
import com.pririfen.content.network.TopicLandingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopicLandingRepository_Factory implements Factory<TopicLandingRepository> {
  private final Provider<TopicLandingService> apiServiceProvider;

  private final Provider<TopicDao> topicDaoProvider;

  public TopicLandingRepository_Factory(Provider<TopicLandingService> apiServiceProvider,
      Provider<TopicDao> topicDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public TopicLandingRepository get() {
    // The argument order here and in newInstance() is service first, then DAO. Each call yields a
    // new repository.
    return newInstance(apiServiceProvider.get(), topicDaoProvider.get());
  }

  public static TopicLandingRepository_Factory create(
      Provider<TopicLandingService> apiServiceProvider, Provider<TopicDao> topicDaoProvider) {
    return new TopicLandingRepository_Factory(apiServiceProvider, topicDaoProvider);
  }

  public static TopicLandingRepository newInstance(TopicLandingService apiService,
      TopicDao topicDao) {
    return new TopicLandingRepository(apiService, topicDao);
  }
}
