/*
 * Extension helpers that configure WebView settings, dark rendering and user agent, build and load
 * HTML pages for articles and a YouTube player, and route links to external apps, a browser or
 * Custom Tabs. Every settings preset calls applyUserAgent, so the user agent follows a runtime SDK
 * flag. The article loaders wrap content in a styled page and install a WebViewClient. That client
 * injects extra CSS when the page finishes, serves /res/ requests through WebViewAssetLoader and,
 * on terms pages, hands taps to openUrl. Link launchers fall back in a chain: app or browser, then
 * a Custom Tab, then the origin URL in a Custom Tab.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewFeature

import app.resources.AnimIds
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringResources

import com.pririfen.content.network.response.SDKConfigType
import com.pririfen.settings.model.TextSize
import com.pririfen.ui.main.details.article.AppPackage
import com.pririfen.util.isSdkEnabled

import java.security.KeyStore

import androidx.browser.customtabs.CustomTabsIntent

/**
 * Chooses the darkening API by the isAndroid10OrLater flag. Either branch paints a colorBlack4
 * background instead when the WebView feature is missing and the theme is dark.
 */
internal fun WebView.applyDarkMode() {
    if (isAndroid10OrLater) {
        applyAlgorithmicDarkening()
    } else {
        applyForceDarkMode()
    }
}

internal fun WebView.applyAlgorithmicDarkening() {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
        if (context.isDarkTheme()) {
            // The flag is set in both directions, so a view reused after a theme change does not
            // keep the earlier value.
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
        } else {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false)
        }
    } else {
        // Without the feature the page itself is not darkened. Only the view background changes,
        // and page content keeps its own colors.
        if (context.isDarkTheme()) {
            setBackgroundColor(ContextCompat.getColor(context, ColorIds.colorBlack4))
        }
    }
}

internal fun WebView.applyForceDarkMode() {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        if (context.isDarkTheme()) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            // This strategy lets a page's own dark styles take precedence over WebView darkening.
            // WebView builds without the feature keep their default strategy.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                )
            }
        } else {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
        }
    } else {
        if (context.isDarkTheme()) {
            setBackgroundColor(ContextCompat.getColor(context, ColorIds.colorBlack4))
        }
    }

    // Enables remote debugging of web contents for debuggable builds only. The switch is static
    // and process-wide, not per view, and it runs only on this force-dark path.
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        WebView.setWebContentsDebuggingEnabled(true)
    }
}

/**
 * Thin wrapper; the intent and the toast fallback live in launchEmailApp.
 */
internal fun sendEmail(context: Context, uri: Uri) {
    launchEmailApp(context, uri)
}

internal fun WebView.wrapWithWhiteFont(data: String): String {
    // Returns content unchanged when FORCE_DARK is supported or the theme is light. Only in dark
    // theme without force-dark is it wrapped: for example "<p>Hi</p>" becomes "<font
    // color='white'><p>Hi</p></font>".
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) || !context.isDarkTheme()) {
        return data
    }

    return "<font color='white'>$data</font>"
}

/**
 * Builds a full-screen black page that loads the YouTube IFrame API and creates a player for the
 * id found in script. If no id is found, Kotlin interpolates the text null as the videoId. States
 * 1, 2 and 0 are sent as strings to Android.onVideoStateChange, so the WebView needs JavaScript
 * enabled and an interface registered as Android. The global playVideo and pauseVideo can be
 * called through evaluateJavascript and do nothing until the player exists.
 */
internal fun buildYoutubePlayerHtml(script: String) = """
        <!DOCTYPE html>
            <html lang="en">
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <meta name="color-scheme" content="dark light">
                <title>YouTube IFrame Player</title>
                <style>
                    html, body {
                            margin: 0;
                            padding: 0;
                            width: 100%;
                            height: 100%;
                            background-color: black;
                            overflow: hidden;
                            position: fixed;
                        }
                        #player {
                            width: 100%;
                            height: 100%;
                            aspect-ratio: 16 / 9;
                            object-fit: contain;
                        }
                </style>
                <script defer src="https://www.youtube.com/iframe_api"></script>
                <script>
                    var player;
                    var PLAYING = 1;
                    var PAUSED = 2;
                    var ENDED = 0;
                    function onYouTubeIframeAPIReady() {
                        
                        player = new YT.Player('player', {
                            videoId: '${script.extractYoutubeVideoId()}',
                            playerVars: {
                                autoplay: 0,
                                rel: 0,
                                enablejsapi: 1
                            },
                            events: {
                                'onReady': onPlayerReady,
                                'onStateChange': onPlayerStateChange
                            }
                        });
                    }
                    function onPlayerReady(event) {
                    
                    }
                    function onPlayerStateChange(event) {
                     var state = event.data;
                     if (state === PLAYING) {
                        Android.onVideoStateChange("1");
                     } else if (state === PAUSED) {
                        Android.onVideoStateChange("2");
                     } else if (state === ENDED) {
                        Android.onVideoStateChange("0");
                     }
                    
                    }
                    function playVideo() {
                        if (player) {
                            player.playVideo();
                        }
                    }
                    function pauseVideo() {
                        if (player) {
                            player.pauseVideo();
                        }
                    }
                </script>
            </head>
            
            <body>
                <div id="player"></div>
            </body>
            </html>
    """.trimIndent()

internal fun WebView.setWhiteBackground() {
    setBackgroundColor(Color.WHITE)
}

/**
 * Minimal preset: storage and JavaScript on, everything else at WebView defaults, then the user
 * agent.
 */
internal fun WebView.enableBasicWebSettings() {
    settings.apply {
        domStorageEnabled = true
        databaseEnabled = true
        javaScriptEnabled = true
    }
    applyUserAgent()
}

internal fun WebView.enableCachedWebSettings() {
    settings.apply {
        domStorageEnabled = true
        databaseEnabled = true
        javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load go to the network without reading the HTTP cache.
        cacheMode = WebSettings.LOAD_NO_CACHE
    }
    applyUserAgent()
}

/**
 * Unlike the other presets, this one never turns JavaScript on, so it stays at the WebView default
 * of off unless set elsewhere.
 */
internal fun WebView.configureReaderSettings() {
    applyUserAgent()
    settings.apply {
        // Together with useWideViewPort, overview mode zooms a wide page out to fit the view
        // width.
        loadWithOverviewMode = true
        domStorageEnabled = true
        databaseEnabled = true
        cacheMode = WebSettings.LOAD_NO_CACHE
        useWideViewPort = true
        KeyStore.getDefaultType()
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }
}

/**
 * Widest preset: file and content access, mixed content in compatibility mode, script-opened
 * windows and a wide viewport. Media playback still needs a user gesture.
 */
internal fun WebView.configureFullWebSettings() {

    applyUserAgent()

    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        databaseEnabled = true
        loadWithOverviewMode = true
        cacheMode = WebSettings.LOAD_DEFAULT
        allowContentAccess = true
        allowFileAccess = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        javaScriptCanOpenWindowsAutomatically = true
        mediaPlaybackRequiresUserGesture = true
        useWideViewPort = true
    }

    // View-level flags, not WebSettings: no horizontal scrollbar, and the view is not marked as a
    // scroll container, a flag Android consults when resizing for the soft keyboard.
    isHorizontalScrollBarEnabled = false
    isScrollContainer = false
    KeyStore.getDefaultType()
}

/**
 * Same settings as configureFullWebSettings, except that useWideViewPort and the two view-level
 * scroll flags are left untouched.
 */
internal fun WebView.configureStandardWebSettings() {

    applyUserAgent()

    settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        domStorageEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
        databaseEnabled = true
        allowFileAccess = true
        allowContentAccess = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        javaScriptCanOpenWindowsAutomatically = true
        mediaPlaybackRequiresUserGesture = true
    }
}

/**
 * Hides only the first footer element, and only if it exists when the script runs. Call it after
 * the page has loaded, because footers added later stay visible.
 */
internal fun WebView.hideFooter() {
    val js = """(function() {
var footer = document.querySelector('footer');
if (footer) {
    footer.style.display = 'none';
}
})();"""
    this.evaluateJavascript(js, null)
}

internal fun String.extractYoutubeVideoId(): String? {
    val patterns = listOf(
        Regex("""youtube\.com/embed/([^?&"]+)"""),
        Regex("""youtube\.com/watch.*[?&]v=([^?&"]+)"""),
        Regex("""youtu\.be/([^?&"]+)""")
    )

    for (pattern in patterns) {
        val match = pattern.find(this)
        val videoId = match?.groups?.get(1)?.value
        if (videoId != null) return videoId
    }
    return null
}

/**
 * stripeColor fills even table rows in light mode, and headerAlpha is the alpha of the rgba(36,
 * 36, 36) cell borders. Inside the dark-scheme media block, even rows use #121212 instead.
 */
internal fun buildArticleCss(stripeColor: String, headerAlpha: String): String {
    return """<meta name=‘viewport’ content=‘width=\(width)px,user-scalable=no,shrink-to-fit=yes’>   <style type=‘text/css’>   a:link {    color: #B50000;    background-color: transparent;    text-decoration: none;   }table {  width: 100%;  border-collapse: collapse;}   table th, td {border: 1px solid rgba(36, 36, 36, $headerAlpha);     border-spacing: 0;     border-collapse: separate;     margin: 1em 0;   }   td {    padding: 1em;   }   table tr:nth-child(even) {     background-color : $stripeColor;   }   body,table {     line-height: %fpx;     font-family: ‘%@‘;     font-size: %fpx;     color:%@;   }   @media (prefers-color-scheme: dark) {    a:link {    color: #B50000;    background-color: transparent;    text-decoration: none;   }    body,table {     background-color: #121212;     line-height: %fpx;     font-family: ‘%@’;     font-size: %fpx;     color:%@;    }    table tr:nth-child(even) {     background-color : #121212;    }   }   img{max-width: 100%; height: auto; object-fit: contain;}   </style>"""
}

// The requested font is ignored; the article font is always the bundled one.
internal fun getFontUrl(@FontRes fontResId: Int): String {
    val resName = "mukta_malar_regular"
    return "file:///android_res/font/$resName.otf"
}

/**
 * Returns the id of the first AppPackage, in enum order, whose domain occurs in url as a
 * case-sensitive substring. Returns an empty string when none matches.
 */
internal fun findAppPackageForUrl(url: String): String {
    val id = AppPackage.entries.firstOrNull { url.contains(it.domain, ignoreCase = false) }?.id
    return id ?: ""
}

/**
 * Uses the same case-sensitive substring test as findAppPackageForUrl, reduced to whether any
 * entry matches.
 */
internal fun isKnownAppUrl(link: String): Boolean {
    AppPackage.entries.forEach {
        if (link.contains(it.domain, ignoreCase = false)) {
            return true
        }
    }
    return false
}

/**
 * Prepends a device-width viewport, a light/dark color-scheme hint and image scaling CSS. baseUrl
 * resolves relative links; when it is null, loadDataWithBaseURL uses about:blank.
 */
internal fun WebView.loadHtmlContent(baseUrl: String?, content: String) {
    loadDataWithBaseURL(
        baseUrl,
        "<meta name=\"viewport\" content=\"width=device-width, shrink-to-fit=YES\">\n<meta name=\"color-scheme\" content=\"dark light\">\n<style>img{max-width: 100%; height:auto; object-fit: contain; opacity: 0.99}</style>${
            wrapWithWhiteFont(content)
        }",
        "text/html",
        "UTF-8",
        null
    )
}

/**
 * Same as loadHtmlContent, but without the color-scheme meta and the image opacity rule.
 */
internal fun WebView.loadHtmlWithImageScaling(baseUrl: String?, content: String) {
    loadDataWithBaseURL(
        baseUrl,
        "<meta name=\"viewport\" content=\"width=device-width, shrink-to-fit=YES\">" +
                "<style>" +
                "img{max-width: 100%; height:auto; object-fit: contain}" +
                "</style>" +
                wrapWithWhiteFont(content),
        "text/html",
        "UTF-8",
        null
    )
}

internal fun WebView.loadArticleHtml(
    content: String, @FontRes font: Int, shouldApplyBaseStyles: Boolean,
    isLongTextContent: Boolean, isTermsPage: Boolean
) {
    val fontPath = getFontUrl(font)
    // Stripe color for even table rows in the injected CSS. Text color swaps between near-black
    // and near-white on the same isLightMode test.
    val backgroundColor =
        if (context.isLightMode()) "#F8F9F9" else "rgba(36, 36, 36, 0.5)"
    val textColor = if (context.isLightMode()) "#121212" else "#F8F9F9"
    // Used as the border alpha in buildArticleCss, giving rgba(36, 36, 36, 0.0), which makes cell
    // borders fully transparent.
    val headerColor = "0.0"
    val stylesToInject  = buildArticleCss(stripeColor= backgroundColor, headerAlpha = headerColor)

    // Long text is wrapped in div.text-long. Its first paragraph gets a red drop cap: the first
    // letter at 52px, floated left.
    val htmlContent = if (isLongTextContent) {
        """<html>    <head>        <style>            @font-face {                font-family: 'AnyNameYouWant';                src: url('$fontPath');            }            body {                font-family: AnyNameYouWant;                line-height: 1.5;                text-align: left;                padding: 0px 5px 0px 5px;                color: $textColor;            }           body > div.text-long:first-child {               line-height: 24px;           }           body > div.text-long:first-child p:first-of-type::first-letter {               text-align: center;                color: #b50000;               padding-right: 12px;               font-size: 52px;               font-family: AnyNameYouWant;               line-height: 0.9;               float: left;           }        </style>    </head>    <body><div class='text-long'>$content</div></body>    </html>"""
    } else {
        """<html>    <head>        <style>            @font-face {                font-family: 'AnyNameYouWant';                src: url('$fontPath');            }            body {                font-family: AnyNameYouWant;                line-height: 1.5;                text-align: left;                padding: 0px 5px 0px 5px;                color: $textColor;            }        </style>    </head>    <body>$content</body>    </html>"""
    }

    val baseUrl = "file:///android_res/"
    loadDataWithBaseURL(baseUrl, htmlContent, "text/html", "UTF-8", null)

    // Replaces any client already on this view, so navigation handling set elsewhere no longer
    // applies.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // The CSS is appended as the last style element in head. It therefore wins over
            // earlier rules of equal specificity.
            if (shouldApplyBaseStyles) {
                val cssInjection = "var style = document.createElement('style'); " +
                        "style.innerHTML = '$stylesToInject'; " +
                        "document.head.appendChild(style);"
                view?.evaluateJavascript(cssInjection, null)
            }
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Requests under /res/ on the asset loader's default domain are served from app
            // resources. Any other URL gets null, so the WebView loads it normally.
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(view.context))
                .build()
            return assetLoader.shouldInterceptRequest(request.url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // On terms pages, every navigation goes to openUrl, and returning true keeps the
            // WebView on the current page; a null request is still consumed. Otherwise the default
            // returns false, and the WebView follows the link itself.
            return if (isTermsPage) {
                request?.let { webViewRequest ->
                    context.openUrl(webViewRequest.url.toString())
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}

/**
 * Extended form of loadArticleHtml. It adds padding control, a viewport-only layout, per-resource
 * and page-end callbacks, and a caller-chosen base URL.
 */
internal fun WebView.loadArticleHtmlWithCallbacks(
    content: String,
    @FontRes font: Int,
    shouldApplyBaseStyles: Boolean,
    isLongTextContent: Boolean,
    isTermsPage: Boolean,
    hasViewportContent: Boolean,
    shouldAddPadding: Boolean,
    onLoadFinished: (() -> Unit)?,
    baseUrlToLoad: String?,
    adJsCallback: (() -> Unit)?,
) {
    val fontPath = getFontUrl(font)
    val backgroundColor =
        if (context.isLightMode()) "#F8F9F9" else "rgba(36, 36, 36, 0.5)"
    val textColor = if (context.isLightMode()) "#121212" else "#F8F9F9"
    val headerColor = "0.0"
    val stylesToInject = buildArticleCss(
        stripeColor = backgroundColor,
        headerAlpha = headerColor
    )

    // With padding, the body gets 5px left and right; without it, margin and padding are zero. The
    // string is spliced directly after text-align inside the body rule.
    val padding = if (shouldAddPadding) {
        "padding: 0px 5px 0px 5px;"
    } else {
        "margin: 0; padding: 0; height: auto;"
    }
    // Case order decides the layout: isLongTextContent wins over hasViewportContent. The viewport
    // layout ignores shouldAddPadding and always zeroes margins.
    val htmlContent = when {
        isLongTextContent -> {
            """<html>    <head>        <style>            @font-face {                font-family: 'AnyNameYouWant';                src: url('$fontPath');            }            body {                font-family: AnyNameYouWant;                line-height: 1.5;                text-align: left;$padding                color: $textColor;            }           body > div.text-long:first-child {               line-height: 24px;           }           body > div.text-long:first-child p:first-of-type::first-letter {               text-align: center;                color: #b50000;               padding-right: 12px;               font-size: 52px;               font-family: AnyNameYouWant;               line-height: 0.9;               float: left;           }        </style>    </head>    <body><div class='text-long'>$content</div></body>    </html>"""
        }

        hasViewportContent -> {
            """<html>    <head>       <meta name="viewport" content="width=device-width" >        <style>            @font-face {                font-family: 'AnyNameYouWant';                src: url('$fontPath');            }            body {                font-family: AnyNameYouWant;                line-height: 1.5;                text-align: left;                color: $textColor;                 margin: 0; padding: 0; height: auto;            }        </style>    </head>    <body>$content</body>    </html>"""
        }

        else -> {
            """<html>    <head>        <style>            @font-face {                font-family: 'AnyNameYouWant';                src: url('$fontPath');            }            body {                font-family: AnyNameYouWant;                line-height: 1.5;                text-align: left;$padding                color: $textColor;            }        </style>    </head>    <body>$content</body>    </html>"""
        }
    }

    webViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // onLoadResource fires for each resource the page requests, so adJsCallback can run
            // many times during one load.
            adJsCallback?.invoke()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (shouldApplyBaseStyles) {
                val cssInjection = "var style = document.createElement('style'); " +
                        "style.innerHTML = '$stylesToInject'; " +
                        "document.head.appendChild(style);"
                view?.evaluateJavascript(cssInjection, null)
            }
            // evaluateJavascript is asynchronous, so the injected styles may not be applied yet
            // when onLoadFinished runs.
            onLoadFinished?.invoke()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(view.context))
                .build()
            return assetLoader.shouldInterceptRequest(request.url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return if (isTermsPage) {
                request?.let { webViewRequest ->
                    context.openUrl(webViewRequest.url.toString())
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    loadDataWithBaseURL(baseUrlToLoad ?: "file:///android_res/", htmlContent, "text/html", "UTF-8", null)
}

internal fun openInCustomTab(context: Context, url: String, originUrl: String): Boolean {
    // The tab gets a back-arrow close icon, a visible title and a URL bar that hides on scroll. It
    // slides in from the right on open and out to the right on exit.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setCloseButtonIcon(context.getDrawableBitmap(DrawableIds.ic_arrow_back_white))
        // r(true)/o(true) in the shrunk code: the two boolean setters, named by their letter order
        .setUrlBarHidingEnabled(true)
        .setShowTitle(true)
        .setStartAnimations(context, AnimIds.slide_in_right, AnimIds.slide_out_left)
        .setExitAnimations(
            context,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        ).build()
    try {
        customTabsIntent.launchUrl(context, url.toUri())
    } catch (e: ActivityNotFoundException) {
        // If nothing handles url, the call retries once with originUrl. The url != originUrl check
        // ends the recursion, because the retry passes originUrl as both arguments, and a second
        // failure is swallowed there. The result is true on every path.
        if (url != originUrl) openInCustomTab(context, originUrl, originUrl)
    }
    return true
}

internal fun openInBrowser(context: Context, url: String, originUrl: String): Boolean {
    val selectorIntent = Intent()
    selectorIntent.action = Intent.ACTION_VIEW
    selectorIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    // An intent with a selector is resolved through the selector. This bare http URI resolves to a
    // browser rather than an app claiming the link, while the real url stays in data.
    selectorIntent.data = Uri.fromParts("http", "", null)

    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    intent.data = url.toUri()
    intent.selector = selectorIntent
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // With no browser available it falls back to a Custom Tab, which may in turn fall back to
        // originUrl.
        openInCustomTab(context, url, originUrl)
    }
    return true
}

internal fun openUrlInExternalApp(view: WebView, url: String, originUrl: String): Boolean {
    val intent = Intent().apply {
        action = Intent.ACTION_VIEW
        addCategory(Intent.CATEGORY_BROWSABLE)
        data = url.toUri()
        // The package is chosen from originUrl, not from url, through the same domain lookup as
        // isKnownAppUrl.
        setPackage(findAppPackageForUrl(originUrl))
        // NEW_TASK allows starting the activity from the view's context even when that context is
        // not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    try {
        view.context.startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        openInCustomTab(view.context, url, originUrl)
    }
    return true
}


/**
 * Stops loading and detaches children before clearing, and destroys last; the view must not be
 * used afterwards. clearCache(true) also deletes the disk cache, which all WebViews in the app
 * share.
 */
internal fun WebView.destroyWebView() {
    stopLoading()
    removeAllViews()
    clearCache(true)
    clearHistory()
    destroy()
}

internal fun WebView.applyTextSize(textSize: TextSize?) {
    // A null textSize leaves the current default font size unchanged.
    textSize?.let {
        settings.defaultFontSize = it.fontSize
    }
}

internal fun WebView.applyUserAgent() {
    // Starts from the platform default each time, so repeated calls never stack the suffix. The
    // suffix is added only while WEBVIEW_DEFINED_USER_AGENT is enabled.
    if (context.isSdkEnabled(SDKConfigType.WEBVIEW_DEFINED_USER_AGENT)) {
        settings.userAgentString =
            WebSettings.getDefaultUserAgent(context) + " EXAMPLEAPP-mobileapp-Android/2.3.6-103"
    } else {
        settings.userAgentString = WebSettings.getDefaultUserAgent(context)
    }
}

internal fun launchEmailApp(context: Context, emailUri: Uri) {
    try {
        // ACTION_SENDTO with the given URI asks for a messaging app. Any exception, not only a
        // missing app, shows the no-email toast.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = emailUri
        }
        context.startActivity(emailIntent)
    } catch (e: Exception) {
        Toast.makeText(context, context.getString(StringResources.no_email_message), Toast.LENGTH_SHORT).show()
    }
}
