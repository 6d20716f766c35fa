/*
 * Builds AudioDetailsRepository instances for Dagger from eight raw providers. The constructor and
 * create only store them; get() resolves seven, casts each to its parameter type and calls
 * newInstance, while the me-id provider is passed through unresolved so the repository reads the
 * id itself.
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

public final class AudioDetailsRepository_Factory implements Factory<AudioDetailsRepository> {
  private final Provider storyServiceProvider;

  private final Provider landingServiceProvider;

  private final Provider recommendationServiceProvider;

  private final Provider storyDaoProvider;

  private final Provider executorProvider;

  private final Provider gsonProvider;

  /**
   * Not called in get(); the provider object reaches the repository, which chooses when to read
   * the id.
   */
  private final Provider meIdProvider;

  private final Provider componentMapperProvider;

  public AudioDetailsRepository_Factory(Provider storyServiceProvider,
      Provider landingServiceProvider, Provider recommendationServiceProvider,
      Provider storyDaoProvider, Provider executorProvider, Provider gsonProvider,
      Provider meIdProvider, Provider componentMapperProvider) {
    this.storyServiceProvider = storyServiceProvider;
    this.landingServiceProvider = landingServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
    this.meIdProvider = meIdProvider;
    this.componentMapperProvider = componentMapperProvider;
  }

  /**
   * Same as the constructor. Its parameters share one raw type, so the compiler can't catch two
   * swapped arguments; a swap shows up only as a ClassCastException when get() casts.
   */
  public static AudioDetailsRepository_Factory create(Provider storyServiceProvider,
      Provider landingServiceProvider, Provider recommendationServiceProvider,
      Provider storyDaoProvider, Provider executorProvider, Provider gsonProvider,
      Provider meIdProvider, Provider componentMapperProvider) {
    return new AudioDetailsRepository_Factory(storyServiceProvider, landingServiceProvider, recommendationServiceProvider, storyDaoProvider, executorProvider, gsonProvider, meIdProvider, componentMapperProvider);
  }

  public static AudioDetailsRepository newInstance(StoryService storyService,
      LandingService landingService, RecommendationService recommendationService,
      StoryDao storyDao, RoomTransactionExecutor executor, Gson gson, javax.inject.Provider<String> meIdProvider,
      ComponentMapper componentMapper) {
    return new AudioDetailsRepository(storyService, landingService, recommendationService, storyDao, executor, gson, meIdProvider, componentMapper);
  }

  @Override
  public AudioDetailsRepository get() {
    // A new repository on every call, with every provider except the me-id one asked again for its
    // value; any caching belongs to the providers, not to this factory.
    return newInstance((StoryService) storyServiceProvider.get(), (LandingService) landingServiceProvider.get(), (RecommendationService) recommendationServiceProvider.get(), (StoryDao) storyDaoProvider.get(), (RoomTransactionExecutor) executorProvider.get(), (Gson) gsonProvider.get(), meIdProvider, (ComponentMapper) componentMapperProvider.get());
  }
}
