/*
 * Handles link taps and load results inside an embedded WebView. Each tap is taken from the
 * WebView: mail links go to sendEmail, known app URLs to an external app, app deep links to
 * openExternalUrl, and everything else to a custom tab. Each finished page reports true to the
 * host callback, while errors are only passed to logMessage, which discards them.
 */
package app.webview

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Locale

class TickarooWebEmbedClient(
    private val onPageLoadFinished: (Boolean) -> Unit
) :  WebViewClient()  {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This always reports true; no path here reports false, since the error callbacks only
        // log.
        onPageLoadFinished.invoke(true)
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?, errorCode: Int,
        description: String?, failingUrl: String?
    ) {
        logMessage("TickarooWebEmbed", "error: $errorCode, $description")
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Return true if you're handling WebResourceRequest
        if (url.lowercase(Locale.getDefault()).contains("mailto")) {
            sendEmail(view.context, Uri.parse(url))
        } else {
            if (isKnownAppUrl(url)) {
                openUrlInExternalApp(view, url, url)
            } else {
                if (view.context.isAppDeepLink(url)) {
                    view.context.openExternalUrl(url)
                } else {
                    openInCustomTab(view.context, url, url)
                }
            }
        }
        return true
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?,
        e: WebResourceError?
    ) {
        logMessage("TickarooWebEmbed", "error: ${e?.errorCode}, ${e?.description}")
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        // Return true if you're handling WebResourceRequest
        return if (request.url.scheme?.lowercase(Locale.getDefault())?.contains("mailto") == true) {
            sendEmail(view.context, request.url)
            true
        } else {
            if (isKnownAppUrl(request.url.toString())) {
                // This branch's value, and so the method's result, is whatever
                // openUrlInExternalApp returns; the other branches return true.
                openUrlInExternalApp(
                    view,
                    request.url.toString(),
                    request.url.getQueryParameter("params_url")
                        ?: request.url.toString()
                )
            } else {
                if (view.context.isAppDeepLink(request.url.toString())) {
                    view.context.openExternalUrl(request.url.toString())
                    true
                } else {
                    openInCustomTab(
                        view.context,
                        request.url.getQueryParameter("params_url")
                            ?: request.url.toString(),
                        request.url.toString()
                    )
                    true
                }
            }
        }
    }
}
