/*
 * Supplies the settings interceptor set, calling InterceptorModule.INSTANCE on each get(); with no
 * state of its own, one factory object serves all callers.
 */
package com.pririfen.di;

import java.util.Set;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InterceptorModule_ProvidesSettingsInterceptorsFactory implements Factory<Set<Interceptor>> {
    public static InterceptorModule_ProvidesSettingsInterceptorsFactory create() {
        return InterceptorModule_ProvidesSettingsInterceptorsFactory.InstanceHolder.INSTANCE;
    }

    public static Set<Interceptor> providesSettingsInterceptors() {
        // NullPointerException is thrown if the module yields null; otherwise the set is returned,
        // with the raw cast fitting the generic return type.
        return (Set) Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.providesSettingsInterceptors());
    }

    @Override
    public Set<Interceptor> get() {
        return providesSettingsInterceptors();
    }

    /**
     * Initialised once, on the first create() call that reads INSTANCE.
     */
    public static final class InstanceHolder {
        static final InterceptorModule_ProvidesSettingsInterceptorsFactory INSTANCE = new InterceptorModule_ProvidesSettingsInterceptorsFactory();

        private InstanceHolder() {}
    }
}
