/*
 * Adds a set of interceptors to an OkHttp builder in the set's iteration order. Stetho
 * interceptors are registered as network interceptors and all others as application interceptors.
 */
package app.webview

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addInterceptors(interceptorSet: Set<Interceptor>): OkHttpClient.Builder {
    for (interceptor in interceptorSet) {
        when (interceptor) {
            is StethoInterceptor -> addNetworkInterceptor(interceptor)
            else -> addInterceptor(interceptor)
        }
    }
    return this
}
