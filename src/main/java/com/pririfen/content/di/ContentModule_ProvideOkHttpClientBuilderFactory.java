/*
 * Builds an OkHttpClient.Builder for Dagger from two inputs, a logging interceptor and a common
 * interceptor. get() pulls both from providers and passes them to
 * ContentModule.INSTANCE.provideOkHttpClientBuilder. The factory stores no result, so every get()
 * asks the module again.
 */
package com.pririfen.content.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    /**
     * Raw Provider that must yield an HttpLoggingInterceptor; its result is only cast inside
     * get().
     */
    private final Provider loggingInterceptorProvider;
    private final Provider commonInterceptorProvider;

    public ContentModule_ProvideOkHttpClientBuilderFactory(Provider loggingInterceptorProvider, Provider commonInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.commonInterceptorProvider = commonInterceptorProvider;
    }

    public static ContentModule_ProvideOkHttpClientBuilderFactory create(Provider loggingInterceptorProvider, Provider commonInterceptorProvider) {
        return new ContentModule_ProvideOkHttpClientBuilderFactory(loggingInterceptorProvider, commonInterceptorProvider);
    }

    /**
     * Static path that takes ready-made interceptors; if the module returns null, Preconditions
     * throws NullPointerException instead of passing null on.
     */
    public static OkHttpClient.Builder provideOkHttpClientBuilder(HttpLoggingInterceptor loggingInterceptor, Interceptor commonInterceptor) {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.provideOkHttpClientBuilder(loggingInterceptor, commonInterceptor));
    }

    @Override
    public OkHttpClient.Builder get() {
        // Raw providers make these casts unchecked, so a provider of another type fails here with
        // ClassCastException. Java evaluates arguments left to right, so the logging provider is
        // queried before the common one.
        return provideOkHttpClientBuilder((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (Interceptor) commonInterceptorProvider.get());
    }
}
