/*
 * Creates a FilterService by passing the Retrofit from retrofitProvider to
 * ContentModule.INSTANCE.providesFiltersService. The static method lets callers skip the provider,
 * and get() re-reads the provider each time.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.FilterService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesFiltersServiceFactory implements Factory<FilterService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesFiltersServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesFiltersServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesFiltersServiceFactory(retrofitProvider);
    }

    /**
     * A null service from the module raises NullPointerException here rather than later at a use
     * site.
     */
    public static FilterService providesFiltersService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesFiltersService(retrofit));
    }

    @Override
    public FilterService get() {
        return providesFiltersService((Retrofit) retrofitProvider.get());
    }
}
