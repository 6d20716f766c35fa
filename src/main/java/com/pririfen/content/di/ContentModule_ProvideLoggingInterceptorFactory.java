/*
 * Supplies the HttpLoggingInterceptor binding for Dagger: get() and the static
 * provideLoggingInterceptor() both delegate to ContentModule.INSTANCE and reject a null result.
 * The factory needs no inputs, so create() hands out one shared instance.
 */
package com.pririfen.content.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContentModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    public static ContentModule_ProvideLoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.provideLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }

    /**
     * The JVM initializes this holder on first access to INSTANCE, so the single factory is built
     * lazily and only once, under class-initialization locking.
     */
    public static final class InstanceHolder {
        static final ContentModule_ProvideLoggingInterceptorFactory INSTANCE = new ContentModule_ProvideLoggingInterceptorFactory();

        private InstanceHolder() {}
    }
}
