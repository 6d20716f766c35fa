/*
 * Shows article embeds (HTML fragments, iframes, images, YouTube players) in a transparent WebView
 * placed inside scrolling parents. Each load method puts its own viewport, color-scheme and style
 * header in front of the given content and passes the result to loadDataWithBaseURL. That
 * override, like the other load overrides, first registers the video-end bridge once.
 * setWebChromeClient keeps a FullscreenChromeClient, which the bridge calls to leave fullscreen
 * when the page reports that a video has ended. The touch and overscroll handlers switch whether
 * ancestors may intercept touches, so the page scrolls until it reaches an edge.
 */
package com.pririfen.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import app.logging.AppLogger
import article.ui.FullscreenChromeClient
import app.webview.applyUserAgent
import app.webview.buildYoutubePlayerHtml
import app.webview.isFacebookVideo
import app.webview.wrapWithWhiteFont
import app.webview.TickarooWebEmbedClient
import app.webview.WebViewSetup
import app.webview.isTablet

@SuppressLint("SetJavaScriptEnabled")
class ArticleEmbedWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val scrollHelper = NestedScrollingChildHelper(this)
    /**
     * Set only by setWebChromeClient, and only for a FullscreenChromeClient. VideoEndBridge copies
     * this value when it is first registered, so a client set after the first load is not seen by
     * that bridge.
     */
    private var customViewClient: FullscreenChromeClient? = null
    /**
     * Guards ensureJavascriptInterface so the video-end bridge is added at most once per view.
     */
    private var jsInterfaceAdded = false

    init {
        // Enable nested scrolling
        isNestedScrollingEnabled = true
        jsInterfaceAdded = false
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Transparent background, no offscreen layer
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_NONE, null)

        // Disable scroll bars
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isScrollContainer = false

        // Configure WebView settings
        settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

        // Set custom WebViewClient
        webViewClient = TickarooWebEmbedClient(::ignoreResult)
        applyUserAgent()
        WebViewSetup.configure(this)

        // Registered under the JavaScript name "Android" during construction, so page scripts can
        // call onPlayerReady and onVideoStateChange from the first page on.
        addJavascriptInterface(PlayerStateBridge(), "Android")
    }

    /**
     * WebView exposes an added interface only after the next page load. Every load path calls this
     * first, so "_ArticleEmbedWebView" is present in the page being loaded.
     */
    private fun ensureJavascriptInterface() {
        if (!jsInterfaceAdded) {
            addJavascriptInterface(VideoEndBridge(customViewClient), "_ArticleEmbedWebView")
            jsInterfaceAdded = true
        }
    }

    private fun buildViewportHeader(content: String): String {
        // Only Facebook-video content gets an initial scale. For example, on a phone such content
        // gets initial-scale=0.65 and on a tablet 0.75, while other content gets just
        // width=device-width.
        val scale = if (context.isTablet()) "0.75" else "0.65"
        return if (content.isFacebookVideo()) {
            """
        |<meta name="viewport" content="width=device-width, shrink-to-fit=YES, initial-scale=$scale, maximum-scale=1.0, user-scalable=no">
        |<meta name="color-scheme" content="dark light">
        |<style> img {max-width: 100%; width: 100%; height:auto; object-fit: contain;} </style>
        |
        """.trimMargin()
        } else {
            """
        |<meta name="viewport" content="width=device-width, shrink-to-fit=YES">
        |<meta name="color-scheme" content="dark light">
        |<style>img{max-width: 100%; width: 100%; height:auto; object-fit: contain;}</style>
        """.trimMargin()
        }
    }

    /**
     * Sizes iframes to 97vw wide, with a height derived from the viewport width, and turns off
     * user zoom. The content is passed through wrapWithWhiteFont before it is loaded.
     */
    fun loadIframeContent(baseUrl: String?, content: String) {
        ensureJavascriptInterface()

        val modifiedHtml =
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n<meta name=\"color-scheme\" content=\"dark light\">\n<style>iframe{width: 97vw; height: calc(100vw/1.888888888);}</style>" +
                wrapWithWhiteFont(content)

        loadDataWithBaseURL(baseUrl, modifiedHtml, "text/html", "UTF-8", null)
    }

    /**
     * The header comes from buildViewportHeader. The bridge is still registered, because the
     * loadDataWithBaseURL override runs ensureJavascriptInterface.
     */
    fun loadArticleContent(baseUrl: String?, content: String) {
        val header = buildViewportHeader(content)
        loadDataWithBaseURL(
            baseUrl, ("$header${wrapWithWhiteFont(content)}"),
            "text/html", "UTF-8", null
        )
    }

    /**
     * Like loadIframeContent, but it stretches images to full width at a fixed scale of 1.0.
     */
    fun loadImageContent(baseUrl: String?, content: String) {
        ensureJavascriptInterface()

        val html =
            "<meta name=\"viewport\" content=\"width=device-width, shrink-to-fit=YES, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n<meta name=\"color-scheme\" content=\"dark light\">\n<style>img{max-width: 100%; width: 100%; height:auto; object-fit: contain;}</style>\n" +
                wrapWithWhiteFont(content)

        loadDataWithBaseURL(
            baseUrl, html, "text/html", "UTF-8", null
        )
    }

    /**
     * Unlike the other loaders, this passes the content without wrapWithWhiteFont and without a
     * color-scheme meta. Images only shrink to fit and are not stretched to 100% width.
     */
    fun loadImageFitContent(baseUrl: String?, content: String) {
        loadDataWithBaseURL(
            baseUrl,
            "<meta name=\"viewport\" content=\"width=device-width, shrink-to-fit=YES\">\n<style>img{max-width: 100%; height:auto; object-fit: contain; }</style>" + content,
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        // Turns JavaScript on whenever a chrome client is set. A client that isn't a
        // FullscreenChromeClient leaves any earlier captured one in customViewClient.
        settings.javaScriptEnabled = true
        if (client is FullscreenChromeClient) {
            customViewClient = client
        }
        super.setWebChromeClient(client)
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        ensureJavascriptInterface()
        super.loadData(data, mimeType, encoding)
    }

    /**
     * Like the other load overrides, this registers the bridge before handing off to WebView, so
     * loads made from outside this class get it too.
     */
    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        ensureJavascriptInterface()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String) {
        ensureJavascriptInterface()
        super.loadUrl(url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        ensureJavascriptInterface()
        super.loadUrl(url, additionalHttpHeaders)
    }

    class VideoEndBridge(val client: FullscreenChromeClient?) {
        @JavascriptInterface
        fun notifyVideoEnd() {
            // JavascriptInterface methods run on a WebView background thread, so hiding the custom
            // view is posted to the main looper. A null client makes this do nothing.
            Handler(Looper.getMainLooper()).post { client?.onHideCustomView() }

        }
    }

    class PlayerStateBridge {
        @JavascriptInterface
        fun onPlayerReady() {
        }

        @JavascriptInterface
        fun onVideoStateChange(state: String) {
            // Logs each state string the page reports. onPlayerReady above does nothing with its
            // call.
            AppLogger.tag("YouTubePlayer").log("Player state: $state")
        }
    }

    /**
     * Loads the player page that buildYoutubePlayerHtml builds from content.
     */
    @JavascriptInterface
    fun loadYouTubeContentFitScreenSize(baseUrl: String?, content: String) {
        ensureJavascriptInterface()

        loadDataWithBaseURL(
            baseUrl,
            buildYoutubePlayerHtml(content),
            "text/html",
            "UTF-8",
            null
        )
    }

    @JavascriptInterface
    fun pauseVideo() {
        // evaluateJavascript must run on the UI thread, so the call is posted. It invokes the
        // page's own pauseVideo() and discards the result through the null callback.
        post { pauseVideoOnUi(this) }
    }

    @JavascriptInterface
    fun playVideo() {
        post { playVideoOnUi(this) }
    }

    /**
     * Runs on every over-scroll, so interception is decided again as soon as the page moves away
     * from an edge.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Manually allow parent view to intercept in case of over-scroll
        if (clampedY) {
            // If at the top or bottom of the content, allow the parent view to scroll
            requestDisallowInterceptTouchEvent(false)
        } else {
            requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN claims the gesture so a parent cannot take it before onOverScrolled decides, and UP
        // releases it. Every event still goes on to WebView's own handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Disallow parent view from intercepting the touch event
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                // Allow parent view to intercept again
                requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The helpers receive the view explicitly, so the posted lambdas need no other state.
     */
    private companion object {
        private fun pauseVideoOnUi(view: ArticleEmbedWebView) {
            view.evaluateJavascript("pauseVideo();", null)
        }

        private fun playVideoOnUi(view: ArticleEmbedWebView) {
            view.evaluateJavascript("playVideo();", null)
        }

        private fun ignoreResult(result: Boolean) {
            // The result is not used.
        }
    }
}
