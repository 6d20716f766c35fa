/*
 * Supplies a Retrofit.Builder that ContentModule.INSTANCE.provideRetrofitBuilder configures from a
 * single Gson, which get() fetches from gsonProvider on each call. Unlike the Retrofit factories
 * here, the module receives no OkHttpClient.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final Provider gsonProvider;

    public ContentModule_ProvideRetrofitBuilderFactory(Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ContentModule_ProvideRetrofitBuilderFactory create(Provider gsonProvider) {
        return new ContentModule_ProvideRetrofitBuilderFactory(gsonProvider);
    }

    /**
     * A null builder from the module stops injection with NullPointerException.
     */
    public static Retrofit.Builder provideRetrofitBuilder(Gson gson) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.provideRetrofitBuilder(gson));
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder((Gson) gsonProvider.get());
    }
}
