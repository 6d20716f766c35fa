/*
 * Creates an AuthorLandingRepository from a topic landing service and an author DAO, resolving
 * both providers each time get() is called.
 */
package com.pririfen.content.repository;

import com.pririfen.content.db.dao.AuthorDao;
import com.pririfen.content.network.TopicLandingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorLandingRepository_Factory implements Factory<AuthorLandingRepository> {
  private final Provider apiServiceProvider;

  private final Provider authorDaoProvider;

  public AuthorLandingRepository_Factory(Provider apiServiceProvider,
      Provider authorDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authorDaoProvider = authorDaoProvider;
  }

  public static AuthorLandingRepository_Factory create(Provider apiServiceProvider,
      Provider authorDaoProvider) {
    return new AuthorLandingRepository_Factory(apiServiceProvider, authorDaoProvider);
  }

  /**
   * The service parameter is a TopicLandingService even though the field is named apiService;
   * get() casts the first provider's value to that type.
   */
  public static AuthorLandingRepository newInstance(TopicLandingService apiService,
      AuthorDao authorDao) {
    return new AuthorLandingRepository(apiService, authorDao);
  }

  @Override
  public AuthorLandingRepository get() {
    return newInstance((TopicLandingService) apiServiceProvider.get(), (AuthorDao) authorDaoProvider.get());
  }
}
