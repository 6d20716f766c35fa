/*
 * Creates a MenuService by passing the Retrofit from retrofitProvider to
 * ContentModule.INSTANCE.providesMenuService. No service is stored, so each get() calls the module
 * again.
 */
package com.pririfen.content.di;

import com.pririfen.content.network.MenuService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesMenuServiceFactory implements Factory<MenuService> {
    private final Provider retrofitProvider;

    public ContentModule_ProvidesMenuServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ContentModule_ProvidesMenuServiceFactory create(Provider retrofitProvider) {
        return new ContentModule_ProvidesMenuServiceFactory(retrofitProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so a MenuService obtained here is
     * never null.
     */
    public static MenuService providesMenuService(Retrofit retrofit) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesMenuService(retrofit));
    }

    @Override
    public MenuService get() {
        return providesMenuService((Retrofit) retrofitProvider.get());
    }
}
