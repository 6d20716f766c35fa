package com.pririfen.content.repository;

import com.google.gson.Gson;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.ComponentDao;
import com.pririfen.content.db.dao.StoryDao;
import com.pririfen.content.mapper.ArticleMapper;
import com.pririfen.content.network.LandingService;
import com.pririfen.content.network.StoryService;

import identity.MeIdProvider;

import injection.DependencyProvider;

/**
 * Supplies WordPoemRepository. Its dependency order differs from VideoRepository_Factory's, so
 * argument lists cannot be copied between the two factories.
 */
public final class WordPoemRepository_Factory implements DependencyProvider {
  private final DependencyProvider<StoryService> storyServiceProvider;

  private final DependencyProvider<LandingService> landingServiceProvider;

  private final DependencyProvider<Gson> gsonProvider;

  /**
   * Wildcard-typed, so any DependencyProvider fits this slot and a misplaced argument here still
   * compiles. It is forwarded unresolved.
   */
  private final DependencyProvider<?> meIdProvider;

  private final DependencyProvider<RoomTransactionExecutor> executorProvider;

  private final DependencyProvider<StoryDao> storyDaoProvider;

  private final DependencyProvider<ComponentDao> componentDaoProvider;

  private final DependencyProvider<ArticleMapper> articleMapperProvider;

  public WordPoemRepository_Factory(DependencyProvider<StoryService> storyServiceProvider,
      DependencyProvider<LandingService> landingServiceProvider, DependencyProvider<Gson> gsonProvider,
      DependencyProvider<?> meIdProvider, DependencyProvider<RoomTransactionExecutor> executorProvider,
      DependencyProvider<StoryDao> storyDaoProvider, DependencyProvider<ComponentDao> componentDaoProvider,
      DependencyProvider<ArticleMapper> articleMapperProvider) {
    this.storyServiceProvider = storyServiceProvider;
    this.landingServiceProvider = landingServiceProvider;
    this.gsonProvider = gsonProvider;
    this.meIdProvider = meIdProvider;
    this.executorProvider = executorProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  /**
   * Seven providers are resolved on each call; the me-id one is not. Every call yields a new
   * repository.
   */
  @Override
  public WordPoemRepository get() {
    // The me-id provider itself is handed over, not a resolved value.
    return newInstance(storyServiceProvider.get(), landingServiceProvider.get(), gsonProvider.get(), meIdProvider, executorProvider.get(), storyDaoProvider.get(), componentDaoProvider.get(), articleMapperProvider.get());
  }

  public static WordPoemRepository_Factory create(DependencyProvider<StoryService> storyServiceProvider,
      DependencyProvider<LandingService> landingServiceProvider, DependencyProvider<Gson> gsonProvider,
      DependencyProvider<?> meIdProvider, DependencyProvider<RoomTransactionExecutor> executorProvider,
      DependencyProvider<StoryDao> storyDaoProvider, DependencyProvider<ComponentDao> componentDaoProvider,
      DependencyProvider<ArticleMapper> articleMapperProvider) {
    return new WordPoemRepository_Factory(storyServiceProvider, landingServiceProvider, gsonProvider, meIdProvider, executorProvider, storyDaoProvider, componentDaoProvider, articleMapperProvider);
  }

  /**
   * Plain construction from resolved values, in the same order as the fields: story service,
   * landing service, Gson, the me-id provider, executor, the two DAOs, then the mapper.
   */
  public static WordPoemRepository newInstance(StoryService storyService,
      LandingService landingService, Gson gson, MeIdProvider meIdProvider,
      RoomTransactionExecutor executor, StoryDao storyDao, ComponentDao componentDao,
      ArticleMapper articleMapper) {
    return new WordPoemRepository(storyService, landingService, gson, meIdProvider, executor, storyDao, componentDao, articleMapper);
  }
}
