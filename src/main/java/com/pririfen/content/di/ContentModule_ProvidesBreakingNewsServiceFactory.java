/*
 * Produces a BreakingNewsService from whatever Retrofit retrofitProvider supplies, by calling
 * ContentModule.INSTANCE.providesBreakingNewsService. The service therefore uses that Retrofit's
 * base URL and converters. This class caches nothing.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.BreakingNewsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesBreakingNewsServiceFactory implements Factory<BreakingNewsService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesBreakingNewsServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesBreakingNewsServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesBreakingNewsServiceFactory(retrofitProvider);
    }

    public static BreakingNewsService providesBreakingNewsService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesBreakingNewsService(retrofit));
    }

    @Override
    public BreakingNewsService get() {
        // The unchecked cast fails with ClassCastException if the provider yields something other
        // than a Retrofit; a null service fails the non-null check.
        return providesBreakingNewsService((Retrofit) retrofitProvider.get());
    }
}
