/*
 * Exposes one clipboard copy method to JavaScript running in a WebView, labelling the clip with a
 * string resource.
 */
package app.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

import app.resources.StringResources

import androidx.core.content.ContextCompat

class ClipboardBridge(private val context: Context) {
    /**
     * This annotation makes the method callable from page script. Such calls arrive off the main
     * thread, and null text is placed into the clip as is.
     */
    @JavascriptInterface
    fun copyToClipboard(text: String?) {
        val clipBoard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        val clipData = ClipData.newPlainText(context.getString(StringResources.clip_data_label), text)
        clipBoard?.setPrimaryClip(clipData)
    }
}
