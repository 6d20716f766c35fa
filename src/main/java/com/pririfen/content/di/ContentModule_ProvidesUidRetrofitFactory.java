/*
 * Builds a Retrofit from the module's providesUidRetrofit, using the same inputs as the SDKConfig
 * Retrofit factory: a Gson and an OkHttpClient, each fetched from its provider when get runs.
 * Which of the two Retrofit objects a service factory receives depends on the provider it was
 * given at create time.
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
public final class ContentModule_ProvidesUidRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ContentModule_ProvidesUidRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is fetched before the OkHttpClient because Java evaluates arguments from left to
    // right.
    return providesUidRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ContentModule_ProvidesUidRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentModule_ProvidesUidRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit providesUidRetrofit(Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.providesUidRetrofit(gson, okHttpClient));
  }
}
