/*
 * Supplies the Retrofit named for recommendations.
 * ContentModule.INSTANCE.providesRecommendationRetrofit builds it from a Gson and an OkHttpClient,
 * which get() takes from two providers. It is one of several Retrofit factories with the same
 * inputs, and its output differs only by what the module does in that method.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesRecommendationRetrofitFactory implements Factory<Retrofit> {
    private final Provider gsonProvider;
    private final Provider okHttpClientProvider;

    public ContentModule_ProvidesRecommendationRetrofitFactory(Provider gsonProvider, Provider okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ContentModule_ProvidesRecommendationRetrofitFactory create(Provider gsonProvider, Provider okHttpClientProvider) {
        return new ContentModule_ProvidesRecommendationRetrofitFactory(gsonProvider, okHttpClientProvider);
    }

    /**
     * Static entry point; a null Retrofit from the module raises NullPointerException.
     */
    public static Retrofit providesRecommendationRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesRecommendationRetrofit(gson, okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Gson is fetched before the client, and both are fetched afresh on each call.
        return providesRecommendationRetrofit((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
    }
}
