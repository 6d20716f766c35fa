/*
 * Dagger factory that builds the article analytics Retrofit from an OkHttpClient.Builder and a
 * Retrofit.Builder supplied by two providers. It delegates the building to ContentModule.INSTANCE.
 */
package com.pririfen.content.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvideArticleAnalyticsRetrofitFactory implements Factory<Retrofit> {
    /**
     * The providers are raw types, so get() casts what they return, and a provider bound to
     * another type fails there with a ClassCastException.
     */
    private final Provider httpClientBuilderProvider;

    private final Provider retrofitBuilderProvider;

    public ContentModule_ProvideArticleAnalyticsRetrofitFactory(Provider httpClientBuilderProvider,
        Provider retrofitBuilderProvider) {
        this.httpClientBuilderProvider = httpClientBuilderProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static ContentModule_ProvideArticleAnalyticsRetrofitFactory create(
        Provider httpClientBuilderProvider, Provider retrofitBuilderProvider) {
        return new ContentModule_ProvideArticleAnalyticsRetrofitFactory(httpClientBuilderProvider, retrofitBuilderProvider);
    }

    public static Retrofit provideArticleAnalyticsRetrofit(OkHttpClient.Builder httpClientBuilder,
        Retrofit.Builder retrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideArticleAnalyticsRetrofit(httpClientBuilder, retrofitBuilder));
    }

    @Override
    public Retrofit get() {
        // Every get() fetches both builders, in this order, and passes them to the module, whose
        // result is then checked for null.
        return provideArticleAnalyticsRetrofit((OkHttpClient.Builder) httpClientBuilderProvider.get(), (Retrofit.Builder) retrofitBuilderProvider.get());
    }
}
