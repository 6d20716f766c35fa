/*
 * Dagger factory that builds an AnalyticsService from a Retrofit taken from its provider, by
 * calling ContentModule.INSTANCE.provideAnalyticsService.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.AnalyticsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvideAnalyticsServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvideAnalyticsServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvideAnalyticsServiceFactory(retrofitProvider);
    }

    public static AnalyticsService provideAnalyticsService(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module returns null, so this factory never hands
        // out a null service.
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideAnalyticsService(retrofit));
    }

    @Override
    public AnalyticsService get() {
        // Each get() fetches a Retrofit and calls the module again, and this factory keeps no
        // instance of its own.
        return provideAnalyticsService((Retrofit) retrofitProvider.get());
    }
}
