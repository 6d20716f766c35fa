/*
 * Creates a TopicLandingService for the container. create wraps the Retrofit provider, and each
 * get call fetches a Retrofit from it and hands it to the module's providesTopicLandingService. No
 * instance is kept between calls.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.TopicLandingService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesTopicLandingServiceFactory implements Factory<TopicLandingService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTopicLandingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicLandingService get() {
    return providesTopicLandingService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTopicLandingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTopicLandingServiceFactory(retrofitProvider);
  }

  // Usable without a factory when a Retrofit is already at hand; a null from the module throws
  // instead of being returned.
  public static TopicLandingService providesTopicLandingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTopicLandingService(retrofit));
  }
}
