/*
 * Builds ProgramDetailsRepository from eight providers: landing, recommendation and story
 * services, a story DAO, Gson, a Room transaction executor, a component mapper and a provider for
 * a "me" id string. get() resolves seven of them and passes the id provider through unresolved, so
 * the repository decides when to read the id. newInstance() is the single construction point, and
 * create() and the constructor store the same eight providers in the same order.
 */
package com.pririfen.content.repository;

import com.google.gson.Gson;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.StoryDao;
import com.pririfen.content.mapper.ComponentMapper;
import com.pririfen.content.network.LandingService;
import com.pririfen.content.network.RecommendationService;
import com.pririfen.content.network.StoryService;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgramDetailsRepository_Factory implements Factory<ProgramDetailsRepository> {
  private final Provider<LandingService> landingServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<StoryService> storyServiceProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RoomTransactionExecutor> executorProvider;

  /**
   * Declared as Provider<?>, so the compiler does not check what this provider yields. get() casts
   * it to javax.inject.Provider<String>, so whoever supplies it must provide String values.
   */
  private final Provider<?> meIdProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  public ProgramDetailsRepository_Factory(Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryService> storyServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<Gson> gsonProvider, Provider<RoomTransactionExecutor> executorProvider,
      Provider<?> meIdProvider, Provider<ComponentMapper> componentMapperProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.gsonProvider = gsonProvider;
    this.executorProvider = executorProvider;
    this.meIdProvider = meIdProvider;
    this.componentMapperProvider = componentMapperProvider;
  }

  /**
   * The cast checks only that the object is a javax.inject.Provider, not its type argument. A
   * provider that yields something other than a String passes here and fails only where the
   * repository uses the value as a String. The remaining seven providers are resolved on every
   * call, in newInstance's parameter order.
   */
  @Override
  public ProgramDetailsRepository get() {
    // The me-id provider itself is handed over, not a resolved value.
    return newInstance(landingServiceProvider.get(), recommendationServiceProvider.get(), storyServiceProvider.get(), storyDaoProvider.get(), gsonProvider.get(), executorProvider.get(), (javax.inject.Provider<String>) meIdProvider, componentMapperProvider.get());
  }

  /**
   * Takes exactly the constructor's parameters in the same order. The id slot accepts any
   * Provider, so swapping it with another provider argument still compiles.
   */
  public static ProgramDetailsRepository_Factory create(
      Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryService> storyServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<Gson> gsonProvider, Provider<RoomTransactionExecutor> executorProvider,
      Provider<?> meIdProvider, Provider<ComponentMapper> componentMapperProvider) {
    return new ProgramDetailsRepository_Factory(landingServiceProvider, recommendationServiceProvider, storyServiceProvider, storyDaoProvider, gsonProvider, executorProvider, meIdProvider, componentMapperProvider);
  }

  /**
   * The id parameter is a plain javax.inject.Provider<String>, so code outside the injection graph
   * can pass any provider of the id.
   */
  public static ProgramDetailsRepository newInstance(LandingService landingService,
      RecommendationService recommendationService, StoryService storyService, StoryDao storyDao,
      Gson gson, RoomTransactionExecutor executor, javax.inject.Provider<String> meIdProvider,
      ComponentMapper componentMapper) {
    return new ProgramDetailsRepository(landingService, recommendationService, storyService, storyDao, gson, executor, meIdProvider, componentMapper);
  }
}
