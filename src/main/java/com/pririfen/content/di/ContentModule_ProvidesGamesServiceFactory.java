/*
 * Creates a GamesService from the Retrofit held by retrofitProvider, through
 * ContentModule.INSTANCE.providesGamesService. The result is checked for null, and no instance is
 * kept between get() calls.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.GamesService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesGamesServiceFactory implements Factory<GamesService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesGamesServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesGamesServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesGamesServiceFactory(retrofitProvider);
    }

    /**
     * A null return from the module becomes a NullPointerException.
     */
    public static GamesService providesGamesService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesGamesService(retrofit));
    }

    @Override
    public GamesService get() {
        return providesGamesService((Retrofit) retrofitProvider.get());
    }
}
