/*
 * Dagger factory with no dependencies that asks ContentModule.INSTANCE for the common Interceptor
 * on each get() and rejects a null result.
 */
package com.pririfen.content.di;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContentModule_ProvideCommonInterceptorFactory implements Factory<Interceptor> {

    public static ContentModule_ProvideCommonInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Interceptor provideCommonInterceptor() {
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideCommonInterceptor());
    }

    @Override
    public Interceptor get() {
        return provideCommonInterceptor();
    }

    /**
     * The holder class keeps one factory instance, created when the holder is first used, and
     * create() hands that instance to every caller.
     */
    public static final class InstanceHolder {
        static final ContentModule_ProvideCommonInterceptorFactory INSTANCE = new ContentModule_ProvideCommonInterceptorFactory();

        private InstanceHolder() {}
    }
}
