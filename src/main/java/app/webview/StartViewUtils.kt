package app.webview

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Helpers the start path calls under these names; each answers through the helper beside it
 * that does the work.
 */

/** The base URL ("https://host") of the first iframe in the markup, or null without one. */
fun String.extractIframeUrl(): String? = toFullName()

/** True when the configuration's night mode is on. */
fun Context.isDarkMode(): Boolean = getIsDarkMode(this)

/**
 * Colours the status bar; on a dark bar (isDark) the bar's icons are drawn light.
 */
fun Fragment.setStatusBarColor(isDark: Boolean, colorRes: Int) {
    val window = requireActivity().window
    window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDark
}

/** True for a link that shares to WhatsApp (its "whatsapp:" scheme or its wa.me / api share hosts). */
fun isWhatsAppShareLink(url: String): Boolean =
    url.startsWith("whatsapp:", ignoreCase = true) ||
        Regex("^https?://(wa\\.me|api\\.whatsapp\\.com)/", RegexOption.IGNORE_CASE).containsMatchIn(url)
