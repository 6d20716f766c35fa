/*
 * Stamps every outgoing request with a fixed Basic Authorization header and a User-Agent,
 * replacing any existing values, before passing it down the chain.
 */
package app.auth

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(user: String, password: String) : Interceptor {
    /**
     * Encoded once here, so every request reuses it.
     */
    private val credentials: String = Credentials.basic(user, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("User-Agent", "NEWSREADER-mobileapp-Android/2.3.6-103")
            .header("Authorization", credentials)
        return chain.proceed(OkHttp3Instrumentation.build(builder))
    }

}
