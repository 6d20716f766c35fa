package com.pririfen.di;

import java.util.Set;

import okhttp3.Interceptor;

import inject.NullChecks;
import inject.ValueFactory;

public final class InterceptorModule_ProvidesContentInterceptorsFactory implements ValueFactory {
    public static InterceptorModule_ProvidesContentInterceptorsFactory create() {
        return InterceptorModule_ProvidesContentInterceptorsFactory.InstanceHolder.INSTANCE;
    }

    public static Set<Interceptor> providesContentInterceptors() {
        // The module is queried on every call; the set is not stored here.
        return (Set) NullChecks.checkNotNull(InterceptorModule.INSTANCE.providesContentInterceptors());
    }

    @Override
    public Set<Interceptor> get() {
        return providesContentInterceptors();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE exactly once, the first time InstanceHolder is
     * touched.
     */
    public static final class InstanceHolder {
        static final InterceptorModule_ProvidesContentInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesContentInterceptorsFactory();

        private InstanceHolder() {}
    }
}
