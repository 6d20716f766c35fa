/*
 * Dagger factory wiring UserInfoRepository from five providers. create and the constructor only
 * store them. get() resolves four of them and casts each, then newInstance calls the repository
 * constructor in a fixed argument order.
 */
package com.pririfen.account.repository;

import android.content.Context;

import com.pririfen.account.network.UserInfoService;
import com.pririfen.content.network.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a UserInfoRepository. The me-id provider is handed over as it is, so the repository reads
 * the id each time it asks; the other providers are resolved on each get(), which returns a new
 * repository.
 */
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider userInfoServiceProvider;

  private final Provider recommendationServiceProvider;

  private final Provider authenticationRepositoryProvider;

  /**
   * Typed as a raw Provider but cast to javax.inject.Provider<String> in get(), so whatever is
   * injected here must implement that interface.
   */
  private final Provider meIdProvider;

  private final Provider contextProvider;

  /**
   * Keeps all five providers unresolved; nothing is fetched until get().
   */
  public UserInfoRepository_Factory(Provider userInfoServiceProvider,
      Provider recommendationServiceProvider, Provider authenticationRepositoryProvider,
      Provider meIdProvider, Provider contextProvider) {
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.meIdProvider = meIdProvider;
    this.contextProvider = contextProvider;
  }

  public static UserInfoRepository_Factory create(Provider userInfoServiceProvider,
      Provider recommendationServiceProvider, Provider authenticationRepositoryProvider,
      Provider meIdProvider, Provider contextProvider) {
    return new UserInfoRepository_Factory(userInfoServiceProvider, recommendationServiceProvider, authenticationRepositoryProvider, meIdProvider, contextProvider);
  }

  public static UserInfoRepository newInstance(UserInfoService userInfoService,
      RecommendationService recommendationService,
      AuthenticationRepository authenticationRepository, javax.inject.Provider<String> meIdProvider,
      Context context) {
    return new UserInfoRepository(userInfoService, recommendationService, authenticationRepository, meIdProvider, context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public UserInfoRepository get() {
    // A provider returning the wrong type throws ClassCastException here, at get(), not at
    // create().
    return newInstance((UserInfoService) userInfoServiceProvider.get(), (RecommendationService) recommendationServiceProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (javax.inject.Provider<String>) meIdProvider, (Context) contextProvider.get());
  }
}
