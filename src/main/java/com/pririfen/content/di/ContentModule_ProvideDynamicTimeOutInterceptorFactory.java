/*
 * Serves ContentModule.INSTANCE's OkHttp Interceptor as a Factory; create returns one shared
 * factory from InstanceHolder, built when that holder class is first loaded, and get calls the
 * static method.
 */
package com.pririfen.content.di;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContentModule_ProvideDynamicTimeOutInterceptorFactory implements Factory<Interceptor> {

    public static ContentModule_ProvideDynamicTimeOutInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Interceptor provideDynamicTimeOutInterceptor() {
        // checkNotNullFromProvides throws if the module returns null, so a caller never gets a
        // null Interceptor.
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideDynamicTimeOutInterceptor());
    }

    @Override
    public Interceptor get() {
        return provideDynamicTimeOutInterceptor();
    }

    public static final class InstanceHolder {
        static final ContentModule_ProvideDynamicTimeOutInterceptorFactory INSTANCE = new ContentModule_ProvideDynamicTimeOutInterceptorFactory();

        private InstanceHolder() {}
    }
}
