/*
 * Answers authentication challenges from the HTTP client by running an SSO authentication and
 * retrying the failed request with a fresh bearer header. authenticate blocks the calling thread
 * in awaitAuthentication, which registers a one-shot status callback, starts authentication and
 * waits on a latch for up to 10 seconds. Only an Authenticated status leads to a retry; returning
 * null tells the client not to retry.
 */
package app.auth

import app.logging.AppLogger
import app.webview.bearerHeader
import com.valnedor.mobilesso.AuthStatusCallback
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoClient
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class MobileSsoAuthenticator(private val mcMobileSSO: MobileSsoClient) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (awaitAuthentication()) {
            // The header is removed before it is added, so the retried request carries only the
            // new Authorization value and not the stale one as well.
            val builder = response.request.newBuilder()
                .removeHeader("Authorization")
                .header("User-Agent", "NEWSREADER-mobileapp-Android/2.3.6-103")
                .addHeader("Authorization", mcMobileSSO.bearerHeader())
            return OkHttp3Instrumentation.build(builder)
        }
        return null
    }

    // Starts an SSO authentication and blocks until a status arrives or 10 seconds pass.
    fun awaitAuthentication(): Boolean {
        var success = false
        val endMerge = CountDownLatch(1)
        try {
            val callback = object : AuthStatusCallback {
                override fun onAuthStatusChanged(status: MCMobileSSOAuthStatus, user: String?) {
                    success = status == MCMobileSSOAuthStatus.Authenticated
                    mcMobileSSO.removeCallback(this)
                    endMerge.countDown()
                }
            }
            mcMobileSSO.addCallback(callback)
            mcMobileSSO.authenticate()

            val result = endMerge.await(10, TimeUnit.SECONDS)
            if (!result) {
                // On timeout the callback is removed here, since it never ran and so never removed
                // itself.
                mcMobileSSO.removeCallback(callback)
            }
            AppLogger.log("Waiting count down: $result")

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return success
    }
}
