/*
 * Produces a NotificationCategoryService, a type from the settings network package, from the
 * Retrofit in retrofitProvider. It delegates to
 * ContentModule.INSTANCE.providesNotificationCategoryService and checks the result for null. Each
 * get() repeats the whole call, since the factory caches nothing.
 */
package com.pririfen.content.di;

import com.pririfen.settings.network.NotificationCategoryService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesNotificationCategoryServiceFactory implements Factory<NotificationCategoryService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesNotificationCategoryServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesNotificationCategoryServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesNotificationCategoryServiceFactory(retrofitProvider);
    }

    public static NotificationCategoryService providesNotificationCategoryService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesNotificationCategoryService(retrofit));
    }

    @Override
    public NotificationCategoryService get() {
        // A provider that yields something other than a Retrofit makes this cast throw
        // ClassCastException.
        return providesNotificationCategoryService((Retrofit) retrofitProvider.get());
    }
}
