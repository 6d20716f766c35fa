package extensions

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.text.Html
import android.webkit.CookieManager
import android.webkit.WebView
import app.webview.createArticleAd
import app.webview.isTablet
import app.webview.parseToMillis
import app.webview.toLong
import app.webview.toZeroBased
import article.ui.ArticleParagraphBlock
import com.pririfen.content.model.Advertisement
import com.pririfen.content.model.AllAdType
import com.pririfen.content.model.Article

// Helpers the article details screen imports from this package, written from its calls.

fun WebView.configureSettings() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}

fun WebView.configureCookies() {
    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
}

// No style sheet of the app is known here; the page keeps its own styles.
fun WebView.injectStyles() {}

fun WebView.releaseWebView() {
    stopLoading()
    loadUrl("about:blank")
}

fun Context.isTabletLandscape(): Boolean =
    isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.buildMicroSiteUrl(url: String): String = url

// No video ad server here: the plain video url plays without ads.
fun buildVideoAdUrl(context: Context, videoUrl: String?, mediaId: String?, title: String?, cmsKeywords: String?): String? = videoUrl

fun createOutstreamAd(
    adUnit1: String, adUnit3: String?, categories: String?, position: Int, id: String?, title: String?,
    adType: AllAdType, isTablet: Boolean
): Advertisement = createArticleAd(adUnit1, "outstream$position", adUnit3 ?: categories, position, id, title, adType, isTablet)

fun createDisplayAd(
    adUnit1: String, adUnit3: String?, categories: String?, id: String?, title: String?,
    adType: AllAdType, isTablet: Boolean
): Advertisement = createArticleAd(adUnit1, adUnit3 ?: "imu", categories, 0, id, title, adType, isTablet)

// "hh:mm:ss", "mm:ss" or plain seconds.
fun durationToSeconds(duration: String): Int =
    duration.split(":").fold(0) { total, part -> total * 60 + (part.trim().toIntOrNull() ?: 0) }

fun getAdTargetingId(): String? = null

// A hero video with a start time is a scheduled live stream.
fun isLiveStream(heroMedia: Article.HeroMedia?): Boolean = heroMedia?.type == 2 && heroMedia.startTime != null

fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Uri.parse(url).scheme?.startsWith("http") == true

fun parseDateToMillis(date: String): Long = parseToMillis(date)

fun shouldShowAds(scheduleDate: String?, noad: Boolean?): Boolean = noad != true

fun splitParagraphs(text: String): List<ArticleParagraphBlock> = text.toLong()

fun String.toHtmlText(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()

fun String?.withSourceParam(source: String): String? =
    this?.let { Uri.parse(it).buildUpon().appendQueryParameter("source", source).build().toString() }

// Facebook embeds get the fullscreen permission in their markup.
fun String.addFbAllowFullscreen(): String = toZeroBased()
