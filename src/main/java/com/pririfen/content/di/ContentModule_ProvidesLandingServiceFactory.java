/*
 * Creates a LandingService by handing the Retrofit from retrofitProvider to
 * ContentModule.INSTANCE.providesLandingService. The factory keeps only the provider, so every
 * get() produces the service anew.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.LandingService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesLandingServiceFactory implements Factory<LandingService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesLandingServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesLandingServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesLandingServiceFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException when the module returns null, so a LandingService obtained here
     * is never null.
     */
    public static LandingService providesLandingService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesLandingService(retrofit));
    }

    @Override
    public LandingService get() {
        return providesLandingService((Retrofit) retrofitProvider.get());
    }
}
