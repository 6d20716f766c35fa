package app.webview

import android.webkit.WebView
import android.widget.TextView

/** True when the text is an http or https address. */
fun String.isHttpUrl(): Boolean = startsWith("http://") || startsWith("https://")

/** True when the text is neither null nor blank. */
fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

/** Sets the decoded html text. */
fun TextView.applyText(text: String?) = setDecodedText(text)

fun TextView.renderText(text: String?) = setDecodedText(text)

/** Sets the decoded text, hiding the view when there is none. */
fun TextView.setOptionalText(text: String?) = setTextOrHide(text)

fun TextView.setTextOrGone(text: String?) = setTextOrHide(text)

/** The standard settings of an embedded web view. */
fun WebView.configure() = configureStandardWebSettings()

fun WebView.setupWebView() = configureStandardWebSettings()

fun WebView.enableSettings() = configureStandardWebSettings()

fun setup(webView: WebView) = webView.configureStandardWebSettings()
