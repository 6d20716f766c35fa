package utils

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import app.webview.appendWebViewTracking
import app.webview.configureStandardWebSettings
import app.webview.isNightMode
import java.util.Locale

/*
 * Helpers the section landing screen calls for its micro-site web view and its tracking paths.
 */

/** The tracking path of a page url: the portal prefix taken off, for the "seithi" brand only (else null). */
fun formatTrackingPath(url: String?, brand: String): String? =
    if (url != null && brand == "seithi") url.replace("https://portal.example", "") else null

/** The micro-site url with the web-view tracking, the current theme and the device locale added. */
fun Context.formatUrlWithThemeAndLocale(url: String): String =
    Uri.parse(appendWebViewTracking(url)).buildUpon()
        .appendQueryParameter("theme", if (isNightMode()) "dark" else "light")
        .appendQueryParameter("locale", Locale.getDefault().toLanguageTag())
        .build().toString()

/** The standard web settings of the app's web views. */
fun WebView.setupBasicSettings() = configureStandardWebSettings()

/** Lays pages out at their own mobile viewport width, without zoom. */
fun WebView.setupMobileMode() {
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(false)
}
