package app.webview

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

/**
 * Shows text that comes from the content API with its HTML entities decoded ("&amp;" as "&"); a
 * null text empties the view.
 */
fun TextView.setDecodedText(text: String?) {
    this.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
}

/**
 * Like setDecodedText, and the view is shown only when there is text to show (gone otherwise).
 */
fun TextView.setDecodedTextVisible(text: String?) {
    setDecodedText(text)
    isVisible = !text.isNullOrBlank()
}

/**
 * A list row's number as it is shown (1-based, the caller counts).
 */
fun Int.formatNumber(): String = toString()

/**
 * Shows the text as it is; the view is gone when there is none (null or empty).
 */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}

/**
 * Whether there is something to show: not null and not blank.
 */
fun String?.hasText(): Boolean = !isNullOrBlank()
