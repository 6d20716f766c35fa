package app.auth

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.pririfen.account.repository.AuthenticationRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds auth only to requests that carry the "authorization_required" marker header. The marker is
 * removed so it is not sent on.
 */
class AuthHeaderInterceptor(private val authenticationRepository: AuthenticationRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the request from the chain.
        var request = chain.request()

        // Only the exact value "true" triggers this. Any other value leaves the request unchanged,
        // with the marker still on it.
        if (request.header("authorization_required") == "true") {
            // If the request requires authorization, then add authorization header in the request.
            val builder = request.newBuilder()
                .removeHeader("authorization_required")
                .header("User-Agent", "NEWSREADER-mobileapp-Android/2.3.6-103")
                .addHeader("Authorization", authenticationRepository.getAuthorizationHeader())

            // Built through the New Relic wrapper instead of builder.build() so the request stays
            // instrumented.
            request = OkHttp3Instrumentation.build(builder)
        }

        // Proceed with the request.
        return chain.proceed(request)
    }
}
