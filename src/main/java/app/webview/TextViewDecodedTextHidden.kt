package app.webview

import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Like setDecodedText; the view is gone when there is no text or the text is [hiddenText]
 * (e.g. "-" for a programme without an episode).
 */
fun TextView.setDecodedTextHidden(text: String?, hiddenText: String) {
    setDecodedText(text)
    isVisible = !text.isNullOrBlank() && text != hiddenText
}
