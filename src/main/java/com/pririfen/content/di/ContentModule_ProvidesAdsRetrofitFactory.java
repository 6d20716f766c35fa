/*
 * Supplies the Retrofit named for ads requests. get() fetches Gson and OkHttpClient from its
 * providers and hands them to ContentModule.INSTANCE.providesAdsRetrofit, and the static method
 * wraps that call in a non-null check.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesAdsRetrofitFactory implements Factory<Retrofit> {
    private final Provider gsonProvider;
    private final Provider okHttpClientProvider;

    public ContentModule_ProvidesAdsRetrofitFactory(Provider gsonProvider, Provider okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ContentModule_ProvidesAdsRetrofitFactory create(Provider gsonProvider, Provider okHttpClientProvider) {
        return new ContentModule_ProvidesAdsRetrofitFactory(gsonProvider, okHttpClientProvider);
    }

    public static Retrofit providesAdsRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesAdsRetrofit(gson, okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Gson is requested before the client because Java evaluates arguments left to right. Each
        // call queries both providers again, since this class stores nothing between calls.
        return providesAdsRetrofit((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
    }
}
