/*
 * Assembles the OkHttpClient that the Retrofit factories take as input. get() gathers four inputs,
 * a set of interceptors, a common interceptor, a dynamic time-out interceptor and a logging
 * interceptor, and passes them to ContentModule.INSTANCE.providesOkHttpClient. The module decides
 * the order in which they are installed. The static method then rejects a null client. This class
 * caches nothing, so each get() asks all four providers again and calls the module again.
 */
package com.pririfen.content.di;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Raw Provider for a whole Set of interceptors rather than a single one; it is cast to a raw
     * Set in get().
     */
    private final Provider interceptorsProvider;
    private final Provider commonInterceptorProvider;
    /**
     * Passed as its own argument, separate from the interceptor set, so the module receives it
     * apart from the others.
     */
    private final Provider dynamicTimeOutInterceptorProvider;
    private final Provider loggingInterceptorProvider;

    public ContentModule_ProvidesOkHttpClientFactory(Provider interceptorsProvider, Provider commonInterceptorProvider, Provider dynamicTimeOutInterceptorProvider, Provider loggingInterceptorProvider) {
        this.interceptorsProvider = interceptorsProvider;
        this.commonInterceptorProvider = commonInterceptorProvider;
        this.dynamicTimeOutInterceptorProvider = dynamicTimeOutInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static ContentModule_ProvidesOkHttpClientFactory create(Provider interceptorsProvider, Provider commonInterceptorProvider, Provider dynamicTimeOutInterceptorProvider, Provider loggingInterceptorProvider) {
        return new ContentModule_ProvidesOkHttpClientFactory(interceptorsProvider, commonInterceptorProvider, dynamicTimeOutInterceptorProvider, loggingInterceptorProvider);
    }

    /**
     * Static form for callers holding all four inputs; a null client becomes NullPointerException.
     */
    public static OkHttpClient providesOkHttpClient(Set<Interceptor> interceptors, Interceptor commonInterceptor, Interceptor dynamicTimeOutInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesOkHttpClient(interceptors, commonInterceptor, dynamicTimeOutInterceptor, loggingInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // The Set cast is unchecked, and its elements are not checked here, so a non-Interceptor
        // element surfaces only when the module uses it. The other three casts fail at once with
        // ClassCastException on a wrong type. Providers are queried in argument order, left to
        // right.
        return providesOkHttpClient((Set) interceptorsProvider.get(), (Interceptor) commonInterceptorProvider.get(), (Interceptor) dynamicTimeOutInterceptorProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get());
    }
}
