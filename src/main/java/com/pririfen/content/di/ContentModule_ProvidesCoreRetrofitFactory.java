/*
 * Supplies the Retrofit named core. ContentModule.INSTANCE.providesCoreRetrofit builds it from a
 * Gson and an OkHttpClient, which get() takes from two providers. Services that receive this
 * Retrofit share its client and converter setup.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesCoreRetrofitFactory implements Factory<Retrofit> {
    private final Provider gsonProvider;
    private final Provider okHttpClientProvider;

    public ContentModule_ProvidesCoreRetrofitFactory(Provider gsonProvider, Provider okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ContentModule_ProvidesCoreRetrofitFactory create(Provider gsonProvider, Provider okHttpClientProvider) {
        return new ContentModule_ProvidesCoreRetrofitFactory(gsonProvider, okHttpClientProvider);
    }

    /**
     * Static form for callers that already hold both inputs; a null result throws
     * NullPointerException.
     */
    public static Retrofit providesCoreRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesCoreRetrofit(gson, okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Both providers are asked again on each call, Gson first, so any reuse of objects has to
        // come from them or from the module.
        return providesCoreRetrofit((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
    }
}
