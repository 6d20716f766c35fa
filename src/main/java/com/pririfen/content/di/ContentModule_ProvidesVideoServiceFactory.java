/*
 * Supplies a VideoService in the same way as the other service factories here: get takes a
 * Retrofit from the provider fixed at construction and gives it to the module's
 * providesVideoService.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.VideoService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesVideoServiceFactory implements Factory<VideoService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesVideoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    return providesVideoService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesVideoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesVideoServiceFactory(retrofitProvider);
  }

  // A null VideoService from the module triggers an exception here, so callers of get never
  // receive null.
  public static VideoService providesVideoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesVideoService(retrofit));
  }
}
