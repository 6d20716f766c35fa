/*
 * Creates a LiveEventService from the Retrofit that retrofitProvider yields, by calling
 * ContentModule.INSTANCE.providesLiveEventService. Which Retrofit that is depends on the provider
 * passed to create().
 */
package com.pririfen.content.di;

import com.pririfen.content.network.LiveEventService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesLiveEventServiceFactory implements Factory<LiveEventService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesLiveEventServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesLiveEventServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesLiveEventServiceFactory(retrofitProvider);
    }

    public static LiveEventService providesLiveEventService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesLiveEventService(retrofit));
    }

    @Override
    public LiveEventService get() {
        // The cast is unchecked; a wrong provider type fails here with ClassCastException.
        return providesLiveEventService((Retrofit) retrofitProvider.get());
    }
}
