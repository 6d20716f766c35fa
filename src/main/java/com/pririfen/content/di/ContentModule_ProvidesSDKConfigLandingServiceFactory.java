/*
 * Supplies a LandingService by taking a Retrofit from the stored provider and passing it to the
 * module's providesSDKConfigLandingService method. The static method lets callers skip the
 * provider and pass a Retrofit they already hold. Both paths reject a null result.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.LandingService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesSDKConfigLandingServiceFactory implements Factory<LandingService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesSDKConfigLandingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandingService get() {
    return providesSDKConfigLandingService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesSDKConfigLandingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesSDKConfigLandingServiceFactory(retrofitProvider);
  }

  // A null from the module method becomes an exception here and never reaches the caller.
  public static LandingService providesSDKConfigLandingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesSDKConfigLandingService(retrofit));
  }
}
