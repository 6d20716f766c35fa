package app.webview

import android.widget.TextView
import app.textsize.TextSizeHelper
import com.pririfen.settings.model.TextSize

/**
 * The text view counterpart of WebView.applyTextSize: scales this view to the chosen size; a null
 * size leaves it as it is.
 */
fun TextView.applyTextSize(textSize: TextSize?) {
    TextSizeHelper.applyTextSize(textSize, this)
}
