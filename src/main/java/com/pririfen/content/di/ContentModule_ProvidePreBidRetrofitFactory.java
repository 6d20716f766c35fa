/*
 * Supplies a Retrofit named for pre-bid calls, built by
 * ContentModule.INSTANCE.providePreBidRetrofit from a Gson and an OkHttpClient that get() pulls
 * from its two providers. Several factories in this package return Retrofit, so which one a
 * dependent receives depends on how the component wires them, not on this class.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidePreBidRetrofitFactory implements Factory<Retrofit> {
    private final Provider gsonProvider;
    private final Provider okHttpClientProvider;

    public ContentModule_ProvidePreBidRetrofitFactory(Provider gsonProvider, Provider okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ContentModule_ProvidePreBidRetrofitFactory create(Provider gsonProvider, Provider okHttpClientProvider) {
        return new ContentModule_ProvidePreBidRetrofitFactory(gsonProvider, okHttpClientProvider);
    }

    /**
     * Static entry point usable without a factory instance; a null Retrofit from the module raises
     * NullPointerException.
     */
    public static Retrofit providePreBidRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providePreBidRetrofit(gson, okHttpClient));
    }

    @Override
    public Retrofit get() {
        // Gson is fetched before the client, and this class keeps nothing between calls.
        return providePreBidRetrofit((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
    }
}
