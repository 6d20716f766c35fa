/*
 * Produces a DeepLinkService, a type from the settings network package, from the Retrofit that
 * retrofitProvider supplies. It delegates to ContentModule.INSTANCE.providesDeepLinkService and
 * rejects a null result. Nothing is cached in this class.
 */
package com.pririfen.content.di;

import com.pririfen.settings.network.DeepLinkService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesDeepLinkServiceFactory implements Factory<DeepLinkService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesDeepLinkServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesDeepLinkServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesDeepLinkServiceFactory(retrofitProvider);
    }

    public static DeepLinkService providesDeepLinkService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesDeepLinkService(retrofit));
    }

    @Override
    public DeepLinkService get() {
        // A provider yielding a non-Retrofit object fails here at the cast.
        return providesDeepLinkService((Retrofit) retrofitProvider.get());
    }
}
