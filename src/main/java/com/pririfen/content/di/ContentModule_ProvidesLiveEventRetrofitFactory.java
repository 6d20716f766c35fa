/*
 * Supplies the Retrofit named for live events. get() hands a Gson and an OkHttpClient from two
 * providers to ContentModule.INSTANCE.providesLiveEventRetrofit. LiveEventService is built from a
 * Retrofit supplied the same way, which keeps its setup apart from the core Retrofit.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesLiveEventRetrofitFactory implements Factory<Retrofit> {
    private final Provider gsonProvider;
    private final Provider okHttpClientProvider;

    public ContentModule_ProvidesLiveEventRetrofitFactory(Provider gsonProvider, Provider okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ContentModule_ProvidesLiveEventRetrofitFactory create(Provider gsonProvider, Provider okHttpClientProvider) {
        return new ContentModule_ProvidesLiveEventRetrofitFactory(gsonProvider, okHttpClientProvider);
    }

    /**
     * Usable without a factory instance; a null Retrofit causes NullPointerException.
     */
    public static Retrofit providesLiveEventRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesLiveEventRetrofit(gson, okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Arguments are evaluated left to right, so Gson is fetched first; neither value is
        // stored.
        return providesLiveEventRetrofit((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
    }
}
