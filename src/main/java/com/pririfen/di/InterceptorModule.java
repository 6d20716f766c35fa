/*
 * Supplies three interceptor sets, for account, content (tagged Core) and settings, and every one
 * is empty, so no extra interceptors apply. The private constructor leaves INSTANCE as the only
 * object, and the factories call through it.
 */
package com.pririfen.di;

import com.pririfen.content.di.Core;

import java.util.Set;

import kotlin.collections.SetsKt;

import okhttp3.Interceptor;

public final class InterceptorModule {

    public static final InterceptorModule INSTANCE = new InterceptorModule();

    public final Set<Interceptor> providesAccountInterceptors() {
        // No additional OkHttp interceptors
        return SetsKt.emptySet();
    }

    @Core
    public final Set<Interceptor> providesContentInterceptors() {
        // No additional OkHttp interceptors
        return SetsKt.emptySet();
    }

    public final Set<Interceptor> providesSettingsInterceptors() {
        // No additional OkHttp interceptors
        return SetsKt.emptySet();
    }

    private InterceptorModule(){}
}
