/*
 * Creates a LiveEventRepository from a live-event service, the story and live-event DAOs, a Room
 * transaction executor and the app configuration. The five providers are stored unresolved; get()
 * resolves all of them on each call, casts them and passes them to newInstance.
 */
package com.pririfen.content.repository;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.LiveEventDao;
import com.pririfen.content.db.dao.StoryDao;
import com.pririfen.content.network.LiveEventService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveEventRepository_Factory implements Factory<LiveEventRepository> {
  private final Provider liveEventServiceProvider;

  /**
   * Two DAO providers sit next to each other with the same raw type; the story DAO must come
   * before the live-event DAO or the casts in get() fail.
   */
  private final Provider storyDaoProvider;

  private final Provider liveEventDaoProvider;

  private final Provider executorProvider;

  private final Provider appConfigProvider;

  public LiveEventRepository_Factory(Provider liveEventServiceProvider,
      Provider storyDaoProvider, Provider liveEventDaoProvider, Provider executorProvider,
      Provider appConfigProvider) {
    this.liveEventServiceProvider = liveEventServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.liveEventDaoProvider = liveEventDaoProvider;
    this.executorProvider = executorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static LiveEventRepository_Factory create(Provider liveEventServiceProvider,
      Provider storyDaoProvider, Provider liveEventDaoProvider, Provider executorProvider,
      Provider appConfigProvider) {
    return new LiveEventRepository_Factory(liveEventServiceProvider, storyDaoProvider, liveEventDaoProvider, executorProvider, appConfigProvider);
  }

  public static LiveEventRepository newInstance(LiveEventService liveEventService,
      StoryDao storyDao, LiveEventDao liveEventDao, RoomTransactionExecutor executor,
      AppConfig appConfig) {
    return new LiveEventRepository(liveEventService, storyDao, liveEventDao, executor, appConfig);
  }

  @Override
  public LiveEventRepository get() {
    // Returns a new repository on every call, with values taken fresh from each provider.
    return newInstance((LiveEventService) liveEventServiceProvider.get(), (StoryDao) storyDaoProvider.get(), (LiveEventDao) liveEventDaoProvider.get(), (RoomTransactionExecutor) executorProvider.get(), (AppConfig) appConfigProvider.get());
  }
}
