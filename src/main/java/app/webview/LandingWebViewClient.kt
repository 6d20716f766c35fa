/*
 * Routes navigation inside a landing-page WebView and passes page lifecycle events to the host
 * through callbacks. Both shouldOverrideUrlLoading overloads return true, so each tapped URL is
 * handled here: by reload, details, an in-view load with tracking, an external browser, a custom
 * tab or an external app. Load errors clear the cache and call onError. Renderer loss clears the
 * view and reloads its last URL through onReload.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.AppLogger
import java.util.Locale

/**
 * loadInWebView and openInBrowser decide, in that order, what happens to app deep links outside
 * webViewLandingPath. onReload gets landing-path links and the last URL after a renderer loss, and
 * onReloadDetails gets deep links that neither flag claims.
 */
class LandingWebViewClient(
    val loadInWebView: Boolean = false,
    val openInBrowser: Boolean = true,
    val webViewLandingPath: String = "/ge2025",
    val onPageStarted: () -> Unit,
    val onPageFinished: () -> Unit,
    val onError: () -> Unit,
    private val onReload: (url: String) -> Unit,
    private val onReloadDetails: (url: String) -> Unit
) : WebViewClient() {

    /**
     * The section landing's names: landing-path links go to onLoadUrl, other app links to
     * onOpenInApp; renderMode loads the rest in the web view.
     */
    constructor(
        renderMode: Boolean,
        landingPath: String,
        onPageStarted: () -> Unit,
        onPageFinished: () -> Unit,
        onPageError: () -> Unit,
        onLoadUrl: (url: String) -> Unit,
        onOpenInApp: (url: String) -> Unit
    ) : this(renderMode, false, landingPath, onPageStarted, onPageFinished, onPageError, onLoadUrl, onOpenInApp)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted.invoke()
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // The request overload fires for failing subresources as well as the main page, so only
        // main-frame failures reach onError.
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == false) return
        // The cache is cleared before onError runs, so a later load of the page is fetched afresh
        // rather than served from cache.
        view?.clearCache(true)
        onError()
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Log something so we know what happened.
        if (detail?.didCrash() == true) {
            AppLogger.tag("LandingWebViewClient").log("Renderer crashed.")
        } else {
            AppLogger.tag("LandingWebViewClient").log("Renderer killed due to memory trim.")
        }
        // The URL is read before history and cache are cleared, so onReload still gets the page
        // that was showing; when there is no URL, nothing is reloaded.
        val url = view?.url

        // Clean up the WebView object when renderer is gone.
        view?.clearFormData()
        view?.clearHistory()
        view?.clearCache(true)
        url?.let { onReload(it) }
        // Returning true keeps the app alive after the renderer is gone
        return true
    }

    /**
     * This only defers to the default WebViewClient handling; no credentials are supplied here.
     */
    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }


    /**
     * Decision order: known app links and WhatsApp share links go to an external app. Other app
     * deep links go to onReload if they contain webViewLandingPath, ignoring case (e.g.
     * ".../GE2025/live" with "/ge2025"); otherwise static pages load in place, then loadInWebView,
     * openInBrowser or onReloadDetails decides. Non-app links load in place if they are static
     * pages, else they open in a custom tab.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!isKnownAppUrl(request.url.toString()) &&
            !isWhatsAppShareLink(request.url.toString())) {
            if (view.context.isAppDeepLink(request.url.toString())) {
                if (request.url.toString().lowercase(Locale.ROOT)
                        .contains(webViewLandingPath.lowercase(Locale.ROOT))
                ) {
                    onReload(request.url.toString())
                    return true
                }
                if (view.context.isStaticPageUrl(request.url.toString())) {
                    // Static pages stay in the view even when loadInWebView is false.
                    view.loadUrl(view.context.appendWebViewTracking(request.url.toString()))
                    return true

                }
                if (loadInWebView) {
                    view.loadUrl(view.context.appendWebViewTracking(request.url.toString()))
                    return true
                } else if (openInBrowser) {
                    // There is no return here: this falls through to the final return true, so the
                    // WebView does not also load the link.
                    view.context.openExternalUrl(request.url.toString())
                } else {
                    onReloadDetails.invoke(request.url.toString())
                    return true
                }
            } else {
                if (view.context.isStaticPageUrl(request.url.toString())) {
                    view.loadUrl(view.context.appendWebViewTracking(request.url.toString()))
                    return true
                }
                openInCustomTab(
                    view.context,
                    request.url.toString(),
                    request.url.toString()
                )
            }
        } else {
            openUrlInExternalApp(
                view,
                request.url.toString(),
                request.url.toString()
            )
        }
        return true
    }

    /**
     * This older callback has no request to check, so every reported error reaches onError, which
     * here runs before the cache is cleared.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        onError()
        view?.clearCache(true)
    }

    /**
     * Same routing as the request overload except that there is no static-page check: deep links
     * go straight to the flag checks, and other links always open in a custom tab.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!isKnownAppUrl(url) && !isWhatsAppShareLink(url)) {
            if (view.context.isAppDeepLink(url)) {
                if (url.lowercase(Locale.ROOT)
                        .contains(webViewLandingPath.lowercase(Locale.ROOT))
                ) {
                    onReload(url)
                } else if (loadInWebView) {
                    view.loadUrl(view.context.appendWebViewTracking(url))
                } else if (openInBrowser) {
                    view.context.openExternalUrl(url)
                }  else {
                    onReloadDetails.invoke(url)
                }
            } else {
                openInCustomTab(view.context, url, url)
            }
        } else {
            openUrlInExternalApp(view, url, url)
        }
        return true
    }

}
