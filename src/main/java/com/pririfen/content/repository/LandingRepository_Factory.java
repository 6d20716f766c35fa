/*
 * Creates LandingRepository instances for Dagger from fifteen providers covering the landing,
 * recommendation, video and story services, five DAOs, a Room transaction executor, Gson, app
 * configuration, a component mapper, the me-id string and SharedPreferences. The constructor and
 * create only store the providers. get() resolves fourteen of them, casts each to its parameter
 * type and calls newInstance in one fixed order; the me-id provider is forwarded unresolved so the
 * repository reads the id when it needs it.
 */
package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.ComponentDao;
import com.pririfen.content.db.dao.ComponentLiveStreamJunctionDao;
import com.pririfen.content.db.dao.LiveStreamDao;
import com.pririfen.content.db.dao.LiveStreamRecurringEventDao;
import com.pririfen.content.db.dao.SeasonDao;
import com.pririfen.content.mapper.ComponentMapper;
import com.pririfen.content.network.LandingService;
import com.pririfen.content.network.RecommendationService;
import com.pririfen.content.network.StoryService;
import com.pririfen.content.network.VideoService;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingRepository_Factory implements Factory<LandingRepository> {
  /**
   * All fifteen fields share the raw Provider type, so their real types are enforced only by the
   * casts in get().
   */
  private final Provider landingServiceProvider;

  private final Provider recommendationServiceProvider;

  private final Provider videoServiceProvider;

  private final Provider componentDaoProvider;

  private final Provider liveStreamDaoProvider;

  private final Provider liveStreamRecurringEventDaoProvider;

  private final Provider componentLiveStreamJunctionDaoProvider;

  private final Provider seasonDaoProvider;

  private final Provider transactionExecutorProvider;

  private final Provider gsonProvider;

  private final Provider storyServiceProvider;

  private final Provider appConfigProvider;

  private final Provider componentMapperProvider;

  /**
   * Unlike the others, this one is never called in get(); the repository receives the provider
   * itself and decides when to read the id.
   */
  private final Provider meIdProvider;

  private final Provider sharedPreferencesProvider;

  /**
   * Parameters are positional: the order here, in create and in newInstance must stay in step,
   * because two swapped providers compile fine and only fail when get() casts their values.
   */
  public LandingRepository_Factory(Provider landingServiceProvider,
      Provider recommendationServiceProvider, Provider videoServiceProvider,
      Provider componentDaoProvider, Provider liveStreamDaoProvider,
      Provider liveStreamRecurringEventDaoProvider,
      Provider componentLiveStreamJunctionDaoProvider, Provider seasonDaoProvider,
      Provider transactionExecutorProvider, Provider gsonProvider,
      Provider storyServiceProvider, Provider appConfigProvider,
      Provider componentMapperProvider, Provider meIdProvider,
      Provider sharedPreferencesProvider) {
    this.landingServiceProvider = landingServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.componentDaoProvider = componentDaoProvider;
    this.liveStreamDaoProvider = liveStreamDaoProvider;
    this.liveStreamRecurringEventDaoProvider = liveStreamRecurringEventDaoProvider;
    this.componentLiveStreamJunctionDaoProvider = componentLiveStreamJunctionDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.transactionExecutorProvider = transactionExecutorProvider;
    this.gsonProvider = gsonProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.appConfigProvider = appConfigProvider;
    this.componentMapperProvider = componentMapperProvider;
    this.meIdProvider = meIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Same argument list as the constructor, passed straight through in the same order.
   */
  public static LandingRepository_Factory create(Provider landingServiceProvider,
      Provider recommendationServiceProvider, Provider videoServiceProvider,
      Provider componentDaoProvider, Provider liveStreamDaoProvider,
      Provider liveStreamRecurringEventDaoProvider,
      Provider componentLiveStreamJunctionDaoProvider, Provider seasonDaoProvider,
      Provider transactionExecutorProvider, Provider gsonProvider,
      Provider storyServiceProvider, Provider appConfigProvider,
      Provider componentMapperProvider, Provider meIdProvider,
      Provider sharedPreferencesProvider) {
    return new LandingRepository_Factory(landingServiceProvider, recommendationServiceProvider, videoServiceProvider, componentDaoProvider, liveStreamDaoProvider, liveStreamRecurringEventDaoProvider, componentLiveStreamJunctionDaoProvider, seasonDaoProvider, transactionExecutorProvider, gsonProvider, storyServiceProvider, appConfigProvider, componentMapperProvider, meIdProvider, sharedPreferencesProvider);
  }

  /**
   * Takes resolved values, so a repository can be built directly without providers; the parameter
   * order is the one LandingRepository's constructor expects.
   */
  public static LandingRepository newInstance(LandingService landingService,
      RecommendationService recommendationService, VideoService videoService,
      ComponentDao componentDao, LiveStreamDao liveStreamDao,
      LiveStreamRecurringEventDao liveStreamRecurringEventDao,
      ComponentLiveStreamJunctionDao componentLiveStreamJunctionDao, SeasonDao seasonDao,
      RoomTransactionExecutor transactionExecutor, Gson gson, StoryService storyService,
      AppConfig appConfig, ComponentMapper componentMapper, javax.inject.Provider<String> meIdProvider,
      SharedPreferences sharedPreferences) {
    return new LandingRepository(landingService, recommendationService, videoService, componentDao, liveStreamDao, liveStreamRecurringEventDao, componentLiveStreamJunctionDao, seasonDao, transactionExecutor, gson, storyService, appConfig, componentMapper, meIdProvider, sharedPreferences);
  }

  @Override
  public LandingRepository get() {
    // Each call resolves fourteen providers afresh and returns a new repository; a single provider
    // bound to the wrong type makes the whole call fail with a ClassCastException at its cast.
    return newInstance((LandingService) landingServiceProvider.get(), (RecommendationService) recommendationServiceProvider.get(), (VideoService) videoServiceProvider.get(), (ComponentDao) componentDaoProvider.get(), (LiveStreamDao) liveStreamDaoProvider.get(), (LiveStreamRecurringEventDao) liveStreamRecurringEventDaoProvider.get(), (ComponentLiveStreamJunctionDao) componentLiveStreamJunctionDaoProvider.get(), (SeasonDao) seasonDaoProvider.get(), (RoomTransactionExecutor) transactionExecutorProvider.get(), (Gson) gsonProvider.get(), (StoryService) storyServiceProvider.get(), (AppConfig) appConfigProvider.get(), (ComponentMapper) componentMapperProvider.get(), meIdProvider, (SharedPreferences) sharedPreferencesProvider.get());
  }
}
