/*
 * Builds ArticleRepository instances for Dagger from ten providers kept as raw fields. The
 * constructor and create only store them, so no dependency is resolved until get() runs. get()
 * pulls a current value from nine of them, casts each to the matching constructor parameter type
 * and passes them to newInstance in a fixed order; the me-id provider is handed over as the
 * provider object itself.
 */
package com.pririfen.content.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pririfen.analytics.AnalyticsManager;
import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.RoomTransactionExecutor;
import com.pririfen.content.db.dao.StoryDao;
import com.pririfen.content.mapper.ArticleMapper;
import com.pririfen.content.network.RecommendationService;
import com.pririfen.content.network.StoryService;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider articleMapperProvider;

  private final Provider storyServiceProvider;

  private final Provider recommendationServiceProvider;

  private final Provider storyDaoProvider;

  private final Provider executorProvider;

  private final Provider gsonProvider;

  private final Provider appConfigProvider;

  /**
   * Kept as a provider and never resolved here: get() passes it on uncalled, so the repository
   * decides when to read the id string, and each read goes through the provider.
   */
  private final Provider meIdProvider;

  private final Provider analyticsManagerImplProvider;

  private final Provider sharedPreferencesProvider;

  public ArticleRepository_Factory(Provider articleMapperProvider,
      Provider storyServiceProvider, Provider recommendationServiceProvider,
      Provider storyDaoProvider, Provider executorProvider, Provider gsonProvider,
      Provider appConfigProvider, Provider meIdProvider,
      Provider analyticsManagerImplProvider, Provider sharedPreferencesProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.storyDaoProvider = storyDaoProvider;
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.meIdProvider = meIdProvider;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Same as the constructor. The argument order must match the field order, because all ten share
   * one raw type and a swap would only show up as a ClassCastException inside get().
   */
  public static ArticleRepository_Factory create(Provider articleMapperProvider,
      Provider storyServiceProvider, Provider recommendationServiceProvider,
      Provider storyDaoProvider, Provider executorProvider, Provider gsonProvider,
      Provider appConfigProvider, Provider meIdProvider,
      Provider analyticsManagerImplProvider, Provider sharedPreferencesProvider) {
    return new ArticleRepository_Factory(articleMapperProvider, storyServiceProvider, recommendationServiceProvider, storyDaoProvider, executorProvider, gsonProvider, appConfigProvider, meIdProvider, analyticsManagerImplProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already resolved values, so it can build a repository without any providers.
   */
  public static ArticleRepository newInstance(ArticleMapper articleMapper,
      StoryService storyService, RecommendationService recommendationService,
      StoryDao storyDao, RoomTransactionExecutor executor, Gson gson, AppConfig appConfig,
      javax.inject.Provider<String> meIdProvider, AnalyticsManager analyticsManagerImpl,
      SharedPreferences sharedPreferences) {
    return new ArticleRepository(articleMapper, storyService, recommendationService, storyDao, executor, gson, appConfig, meIdProvider, analyticsManagerImpl, sharedPreferences);
  }

  @Override
  public ArticleRepository get() {
    // Each call resolves every provider again and constructs a new repository; nothing is cached
    // here. A provider bound to the wrong type fails at its cast with a ClassCastException.
    return newInstance((ArticleMapper) articleMapperProvider.get(), (StoryService) storyServiceProvider.get(), (RecommendationService) recommendationServiceProvider.get(), (StoryDao) storyDaoProvider.get(), (RoomTransactionExecutor) executorProvider.get(), (Gson) gsonProvider.get(), (AppConfig) appConfigProvider.get(), meIdProvider, (AnalyticsManager) analyticsManagerImplProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }
}
