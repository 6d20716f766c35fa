/*
 * Supplies the account interceptor set, asking InterceptorModule.INSTANCE anew on each get();
 * holding no state, one factory object serves all callers.
 */
package com.pririfen.di;

import java.util.Set;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InterceptorModule_ProvidesAccountInterceptorsFactory implements Factory<Set<Interceptor>> {
    public static InterceptorModule_ProvidesAccountInterceptorsFactory create() {
        return InterceptorModule_ProvidesAccountInterceptorsFactory.InstanceHolder.INSTANCE;
    }

    public static Set<Interceptor> providesAccountInterceptors() {
        // Throws NullPointerException on a null module result, else returns the set; the raw cast
        // fits the generic return type.
        return (Set) Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.providesAccountInterceptors());
    }

    @Override
    public Set<Interceptor> get() {
        return providesAccountInterceptors();
    }

    /**
     * Loaded and built once, the first time create() touches it.
     */
    public static final class InstanceHolder {
        static final InterceptorModule_ProvidesAccountInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesAccountInterceptorsFactory();

        private InstanceHolder() {}
    }
}
