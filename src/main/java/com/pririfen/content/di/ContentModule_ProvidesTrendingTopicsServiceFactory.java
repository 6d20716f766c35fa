/*
 * Supplies a TrendingTopicsService. get asks the Retrofit provider for an instance and passes it
 * through the static providesTrendingTopicsService to the module method with the same name.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.TrendingTopicsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesTrendingTopicsServiceFactory implements Factory<TrendingTopicsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTrendingTopicsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is cached here, so whether repeated calls share one service depends on the module
  // method and the Retrofit provider.
  @Override
  public TrendingTopicsService get() {
    return providesTrendingTopicsService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTrendingTopicsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTrendingTopicsServiceFactory(retrofitProvider);
  }

  // Rejects a null result from the module with an exception.
  public static TrendingTopicsService providesTrendingTopicsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTrendingTopicsService(retrofit));
  }
}
