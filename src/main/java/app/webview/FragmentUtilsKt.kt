package app.webview

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

/**
 * Hands the file to the system download manager, saved under Downloads by its file name; title is
 * what the download notification shows.
 */
fun Context.downloadFile(url: String, title: String) {
    val request = DownloadManager.Request(url.toUri())
        .setTitle(title)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url.getFileNameFromUrl())
    (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}

/**
 * The language code of the app's current locale, e.g. "ta" or "en".
 */
fun Context.getLocaleCode(): String = resources.configuration.locales[0].language

/**
 * True where posting notifications needs the runtime permission (Android 13 and later).
 */
fun Context.needsNotificationPermission(): Boolean = !isBelowAndroid13()

/**
 * The default window style of a screen; screens with their own colours set theirs after this.
 */
fun Fragment.setupStatusBar() {
    applyFragmentWindowStyleWithAccent()
}
