/*
 * Builds VideoRepository from eleven injected providers: mappers, network services, DAOs, Gson, a
 * transaction executor, analytics and a provider of the "me" id string. get() resolves ten of them
 * immediately and passes the id provider itself through, so the repository reads the id whenever
 * it chooses rather than once at construction. The constructor and create() store all eleven
 * providers in one fixed order, and newInstance() is the single call to the repository
 * constructor.
 */
package com.pririfen.content.repository;

import com.google.gson.Gson;
import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.ComponentDao;
import com.pririfen.content.db.dao.StoryDao;
import com.pririfen.content.mapper.ArticleMapper;
import com.pririfen.content.network.LandingService;
import com.pririfen.content.network.RecommendationService;
import com.pririfen.content.network.StoryService;
import com.pririfen.content.network.VideoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<ArticleMapper> articleMapperProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<LandingService> landingServiceProvider;

  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<StoryService> storyServiceProvider;

  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<RoomTransactionExecutor> executorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ComponentDao> componentDaoProvider;

  /**
   * This is the only field that get() does not resolve. It is forwarded as is to newInstance's
   * javax.inject.Provider<String> parameter, so its declared Provider type has to be usable as a
   * javax.inject.Provider for that call to compile.
   */
  private final Provider<String> meIdProvider;

  private final Provider<AnalyticsManager> analyticsManagerImplProvider;

  /**
   * Argument order must match create() and the field assignments. Because of its wildcard, the
   * meIdProvider slot accepts any Provider, so a misplaced argument there still
   * compiles.
   */
  public VideoRepository_Factory(Provider<ArticleMapper> articleMapperProvider,
      Provider<VideoService> videoServiceProvider, Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryService> storyServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<RoomTransactionExecutor> executorProvider, Provider<Gson> gsonProvider,
      Provider<ComponentDao> componentDaoProvider, Provider<String> meIdProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.landingServiceProvider = landingServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.meIdProvider = meIdProvider;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
  }

  /**
   * Each call resolves ten providers in newInstance's parameter order and builds a new repository.
   * Because the id provider is passed unresolved, looking up the id cannot fail at this point, and
   * any error surfaces inside the repository when it reads the id.
   */
  @Override
  public VideoRepository get() {
    // The me-id provider itself is handed over, not a resolved value.
    return newInstance(articleMapperProvider.get(), videoServiceProvider.get(), landingServiceProvider.get(), recommendationServiceProvider.get(), storyServiceProvider.get(), storyDaoProvider.get(), executorProvider.get(), gsonProvider.get(), componentDaoProvider.get(), meIdProvider, analyticsManagerImplProvider.get());
  }

  /**
   * Mirrors the constructor parameter for parameter. Several parameters are Provider types that
   * differ only in their type argument, so a reordering here would be caught at compile time only
   * where those arguments do not match.
   */
  public static VideoRepository_Factory create(Provider<ArticleMapper> articleMapperProvider,
      Provider<VideoService> videoServiceProvider, Provider<LandingService> landingServiceProvider,
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<StoryService> storyServiceProvider, Provider<StoryDao> storyDaoProvider,
      Provider<RoomTransactionExecutor> executorProvider, Provider<Gson> gsonProvider,
      Provider<ComponentDao> componentDaoProvider, Provider<String> meIdProvider,
      Provider<AnalyticsManager> analyticsManagerImplProvider) {
    return new VideoRepository_Factory(articleMapperProvider, videoServiceProvider, landingServiceProvider, recommendationServiceProvider, storyServiceProvider, storyDaoProvider, executorProvider, gsonProvider, componentDaoProvider, meIdProvider, analyticsManagerImplProvider);
  }

  /**
   * Lets code outside the injection graph build the repository with already-resolved dependencies
   * and its own id provider. The argument order is passed unchanged to the repository constructor.
   */
  public static VideoRepository newInstance(ArticleMapper articleMapper,
      VideoService videoService, LandingService landingService,
      RecommendationService recommendationService, StoryService storyService, StoryDao storyDao,
      RoomTransactionExecutor executor, Gson gson, ComponentDao componentDao,
      javax.inject.Provider<String> meIdProvider, AnalyticsManager analyticsManagerImpl) {
    return new VideoRepository(articleMapper, videoService, landingService, recommendationService, storyService, storyDao, executor, gson, componentDao, meIdProvider, analyticsManagerImpl);
  }
}
