/*
 * Hands out a TrackService that the module builds from a Retrofit taken from the stored provider
 * on each get.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.TrackService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesTrackServiceFactory implements Factory<TrackService> {
  // Set once in the constructor and read again on every get call.
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesTrackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackService get() {
    return providesTrackService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesTrackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesTrackServiceFactory(retrofitProvider);
  }

  // Wraps the module call so that a null service raises an exception instead of being injected.
  public static TrackService providesTrackService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesTrackService(retrofit));
  }
}
