package com.pririfen.util.customview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.pririfen.content.di.ServerConfig

/**
 * Loads a game's markup (its iframe) as GameWebView asks: in a page whose base URL is the game's
 * link ([postlink]), so the iframe's relative src resolves on the game's host. When the page has
 * loaded, [onPageLoaded] runs (GameWebView's message bridge script) and then [callback].
 */
internal fun WebView.loadArticleHtmlWithCallbacks(
    content: String,
    colorRes: Int,
    loadScript: Boolean,
    loadImages: Boolean,
    webLinkHandling: Boolean,
    loadOfflineFonts: Boolean,
    loadMedia: Boolean,
    callback: (() -> Unit)?,
    postlink: String?,
    onPageLoaded: () -> Unit
) {
    settings.javaScriptEnabled = true
    settings.loadsImagesAutomatically = loadImages
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            onPageLoaded()
            callback?.invoke()
        }
    }
    val page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
        "<body style=\"margin:0\">$content</body></html>"
    // The game's link is on the site's host, which moves to the configured server; the page is
    // kept under it as its history entry.
    val baseUrl = postlink?.let { ServerConfig.page(it) }
    loadDataWithBaseURL(baseUrl, page, "text/html", "UTF-8", baseUrl)
}
