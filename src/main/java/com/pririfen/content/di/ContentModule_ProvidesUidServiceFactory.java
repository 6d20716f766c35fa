/*
 * Provides an Api360UidService from the analytics package by passing a Retrofit from the stored
 * provider to the module's providesUidService each time get runs.
 */
package com.pririfen.content.di;

import com.pririfen.analytics.api360.Api360UidService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesUidServiceFactory implements Factory<Api360UidService> {
  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidesUidServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api360UidService get() {
    return providesUidService(retrofitProvider.get());
  }

  public static ContentModule_ProvidesUidServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidesUidServiceFactory(retrofitProvider);
  }

  // Direct entry point for callers that already hold a Retrofit; checkNotNullFromProvides throws
  // when the module returns null, so the result is never null.
  public static Api360UidService providesUidService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesUidService(retrofit));
  }
}
