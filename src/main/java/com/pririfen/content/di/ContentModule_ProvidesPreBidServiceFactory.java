/*
 * Creates a PreBidService by handing the Retrofit from retrofitProvider to
 * ContentModule.INSTANCE.providesPreBidService. The service is only as configured as that
 * Retrofit, whichever one the provider supplies.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.PreBidService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesPreBidServiceFactory implements Factory<PreBidService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesPreBidServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesPreBidServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesPreBidServiceFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so a PreBidService obtained here is
     * never null.
     */
    public static PreBidService providesPreBidService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesPreBidService(retrofit));
    }

    @Override
    public PreBidService get() {
        return providesPreBidService((Retrofit) retrofitProvider.get());
    }
}
