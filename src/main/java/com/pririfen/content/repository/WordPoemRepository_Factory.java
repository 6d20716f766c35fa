/*
 * Builds WordPoemRepository from story and landing network services, Gson, a provider of the "me"
 * id string, a Room transaction executor, story and component DAOs, and an article mapper. The
 * constructor and create() only store these eight providers. get() resolves every one except the
 * id provider, which goes through unresolved, and newInstance() is the single place the repository
 * is constructed.
 */
package com.pririfen.content.repository;

import com.google.gson.Gson;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.ComponentDao;
import com.pririfen.content.db.dao.StoryDao;
import com.pririfen.content.mapper.ArticleMapper;
import com.pririfen.content.network.LandingService;
import com.pririfen.content.network.StoryService;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordPoemRepository_Factory implements Factory<WordPoemRepository> {
  private final Provider<StoryService> storyServiceProvider;

  private final Provider<LandingService> landingServiceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Wildcard-typed, so any Provider fits this slot and a misplaced argument here still
   * compiles. It is forwarded unresolved.
   */
  private final Provider<String> meIdProvider;

  private final Provider<RoomTransactionExecutor> executorProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<ComponentDao> componentDaoProvider;

  private final Provider<ArticleMapper> articleMapperProvider;

  /**
   * The parameter order here is the order that create(), get() and newInstance() use. It differs
   * from VideoRepository_Factory's order for the same kinds of dependencies.
   */
  public WordPoemRepository_Factory(Provider<StoryService> storyServiceProvider,
      Provider<LandingService> landingServiceProvider, Provider<Gson> gsonProvider,
      Provider<String> meIdProvider, Provider<RoomTransactionExecutor> executorProvider,
      Provider<StoryDao> storyDaoProvider, Provider<ComponentDao> componentDaoProvider,
      Provider<ArticleMapper> articleMapperProvider) {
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
   * Seven providers are resolved on each call and a new repository is returned. The id provider
   * reaches the repository as an object it can query later, so no id is looked up here.
   */
  @Override
  public WordPoemRepository get() {
    // The me-id provider itself is handed over, not a resolved value.
    return newInstance(storyServiceProvider.get(), landingServiceProvider.get(), gsonProvider.get(), meIdProvider, executorProvider.get(), storyDaoProvider.get(), componentDaoProvider.get(), articleMapperProvider.get());
  }

  /**
   * Forwards its eight providers unchanged to the constructor and adds no checks, so null
   * providers are stored and fail only when get() uses them.
   */
  public static WordPoemRepository_Factory create(Provider<StoryService> storyServiceProvider,
      Provider<LandingService> landingServiceProvider, Provider<Gson> gsonProvider,
      Provider<String> meIdProvider, Provider<RoomTransactionExecutor> executorProvider,
      Provider<StoryDao> storyDaoProvider, Provider<ComponentDao> componentDaoProvider,
      Provider<ArticleMapper> articleMapperProvider) {
    return new WordPoemRepository_Factory(storyServiceProvider, landingServiceProvider, gsonProvider, meIdProvider, executorProvider, storyDaoProvider, componentDaoProvider, articleMapperProvider);
  }

  /**
   * Takes an unresolved javax.inject.Provider<String> for the id, so callers outside the injection
   * graph can supply the id lazily or from a fixed value.
   */
  public static WordPoemRepository newInstance(StoryService storyService,
      LandingService landingService, Gson gson, javax.inject.Provider<String> meIdProvider,
      RoomTransactionExecutor executor, StoryDao storyDao, ComponentDao componentDao,
      ArticleMapper articleMapper) {
    return new WordPoemRepository(storyService, landingService, gson, meIdProvider, executor, storyDao, componentDao, articleMapper);
  }
}
