/*
 * Creates a RecommendationService from the Retrofit that retrofitProvider yields, via
 * ContentModule.INSTANCE.providesRecommendationServices. The method name is plural although it
 * returns a single service. No built service is kept between calls.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.RecommendationService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesRecommendationServicesFactory implements Factory<RecommendationService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesRecommendationServicesFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesRecommendationServicesFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesRecommendationServicesFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException when the module returns null instead of a service.
     */
    public static RecommendationService providesRecommendationServices(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesRecommendationServices(retrofit));
    }

    @Override
    public RecommendationService get() {
        // The unchecked cast fails with ClassCastException if the provider yields a non-Retrofit
        // object.
        return providesRecommendationServices((Retrofit) retrofitProvider.get());
    }
}
