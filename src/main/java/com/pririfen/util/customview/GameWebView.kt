/*
 * A WebView for game pages. The constructor sets up cached settings, third-party cookies, layout,
 * focus and a JavaScript interface named "Android". loadContent loads HTML through a helper and
 * injects a script that forwards the page's window "message" events to that interface.
 * JavascriptBridge parses each message as JSON into PostMessageData on the UI thread and hands it
 * to postMessageEventListener. Messages that arrive before a listener is set are dropped.
 */
package com.pririfen.util.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.webview.applyTextSize
import app.webview.enableCachedWebSettings
import app.webview.loadArticleHtmlWithCallbacks
import article.ui.FullscreenChromeClient
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.pririfen.settings.model.TextSize
import listener.PostMessageListener

@SuppressLint("CustomViewStyleable", "Recycle")
open class GameWebView : WebView {
    var loaded = false
    /**
     * This is set only when a FullscreenChromeClient is passed to setWebChromeClient, and a later
     * client of another type does not clear it.
     */
    var chromeClient: FullscreenChromeClient? = null
    var postMessageEventListener: PostMessageListener? = null

    /**
     * This delegates with defStyleAttr 0, so all setup lives in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        enableCachedWebSettings()
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        this.setLayerType(View.LAYER_TYPE_NONE, null)
        this.isHorizontalScrollBarEnabled = false
        this.isVerticalScrollBarEnabled = false
        this.isScrollContainer = false
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        // The bridge appears in the page as window.Android, which is the name the script injected
        // in loadContent calls.
        this.addJavascriptInterface(JavascriptBridge(), "Android")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebChromeClient(client: WebChromeClient?) {
        // JavaScript is switched on every time a chrome client is set, including null.
        settings.javaScriptEnabled = true //force
        if (client is FullscreenChromeClient) chromeClient = client
        super.setWebChromeClient(client)
    }

    fun loadContent(
        content: String,
        contentColorRes: Int,
        textSize: TextSize?,
        webLinkHandling: Boolean = true,
        loadExternalScripts: Boolean = false,
        loadFonts: Boolean = false,
        loadMedia: Boolean = false,
        postlink: String? = null,
        callback: (() -> Unit)? = null
    ) {
        // Images are always requested here, whatever the caller passes.
        this.loadArticleHtmlWithCallbacks(
            content,
            colorRes = contentColorRes,
            loadScript = loadExternalScripts,
            loadImages = true,
            webLinkHandling = webLinkHandling,
            loadOfflineFonts = loadFonts,
            loadMedia = loadMedia,
            callback = callback,
            postlink = postlink
        ) {
            // forwards the page's "message" events to the JavascriptBridge
            evaluateJavascript(
                "javascript:(function() {function receiveMessage(event) {\nAndroid.receiveMessage(event.data);\n}" +
                        "window.addEventListener(\"message\", receiveMessage, false);})()",
                null
            )
        }
        // The text size is applied after the load call, not once the page has finished loading.
        this.applyTextSize(textSize)
    }

    /** loadContent as the game page calls it: [ctaUrl] is the page's link, [onWebLoaded] runs once it has loaded. */
    fun loadContent(content: String, contentColorRes: Int, textSize: TextSize?, onWebLoaded: () -> Unit, ctaUrl: String) =
        loadContent(content, contentColorRes, textSize, postlink = ctaUrl, callback = onWebLoaded)

    /** Sets the listener of the page's messages from a function, as the game page passes it. */
    fun setPostMessageEventListener(listener: (PostMessageData) -> Unit) {
        // This replaces any earlier listener.
        postMessageEventListener = PostMessageListener { listener(it) }
    }

    inner class JavascriptBridge() {
        @JavascriptInterface
        fun receiveMessage(data: String) {
            // JavascriptInterface methods run on a WebView background thread, so dispatch is
            // posted to this view's UI thread.
            post {
                try {
                    // A JSON parse failure or a listener exception is caught and printed rather
                    // than crashing.
                    dispatchPostMessage(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun GameWebView.dispatchPostMessage(message: String?) {
            // Gson fills absent JSON fields with null.
            val postMessageData = GsonInstrumentation.fromJson(Gson(), message, PostMessageData::class.java)
            postMessageEventListener?.onMessageReceived(postMessageData)
        }
    }
}
