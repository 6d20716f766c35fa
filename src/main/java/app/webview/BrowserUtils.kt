package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the device's browser (the article screen's external links). */
fun Context.openInBrowser(url: String?) {
    if (url.isNullOrEmpty()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
