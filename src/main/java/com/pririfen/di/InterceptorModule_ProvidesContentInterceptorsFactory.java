/*
 * Supplies the Core-tagged content interceptor set, fetched again from InterceptorModule.INSTANCE
 * on every get(); stateless, so one factory object serves all callers.
 */
package com.pririfen.di;

import java.util.Set;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InterceptorModule_ProvidesContentInterceptorsFactory implements Factory<Set<Interceptor>> {
    public static InterceptorModule_ProvidesContentInterceptorsFactory create() {
        return InterceptorModule_ProvidesContentInterceptorsFactory.InstanceHolder.INSTANCE;
    }

    public static Set<Interceptor> providesContentInterceptors() {
        // A null result from the module raises NullPointerException, otherwise the set passes
        // through; the raw cast fits the generic return type.
        return (Set) Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.providesContentInterceptors());
    }

    @Override
    public Set<Interceptor> get() {
        return providesContentInterceptors();
    }

    /**
     * Its INSTANCE is built once, when create() first reads it.
     */
    public static final class InstanceHolder {
        static final InterceptorModule_ProvidesContentInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesContentInterceptorsFactory();

        private InstanceHolder() {}
    }
}
