/*
 * Turns a Retrofit into a StoryService by delegating to
 * ContentModule.INSTANCE.providesArticleService. get() takes the Retrofit from retrofitProvider on
 * every call, and the factory holds only that provider, never a built service.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.StoryService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesArticleServiceFactory implements Factory<StoryService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesArticleServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesArticleServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesArticleServiceFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so a StoryService obtained here is
     * never null.
     */
    public static StoryService providesArticleService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesArticleService(retrofit));
    }

    @Override
    public StoryService get() {
        return providesArticleService((Retrofit) retrofitProvider.get());
    }
}
