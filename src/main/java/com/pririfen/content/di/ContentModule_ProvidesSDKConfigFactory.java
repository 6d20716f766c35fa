/*
 * Builds a Retrofit on demand by fetching a Gson and an OkHttpClient from their providers and
 * passing both to the module's providesSDKConfig method. The container calls create once with the
 * two providers and then calls get whenever it needs the object. get stores nothing, so each call
 * asks both providers again and calls the module method again.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentModule_ProvidesSDKConfigFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesSDKConfigFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesSDKConfig(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesSDKConfigFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesSDKConfigFactory(gsonProvider, okHttpClientProvider);
  }

  // Throws when the module method returns null, so get never hands back a null Retrofit.
  public static Retrofit providesSDKConfig(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesSDKConfig(gson, okHttpClient));
  }
}
