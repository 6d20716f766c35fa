package app.webview

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Sets the status and navigation bar icons for a dark ([dark] = true) or a light screen.
 */
fun Fragment.applySystemBarsStyle(dark: Boolean) {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = !dark
        isAppearanceLightNavigationBars = !dark
    }
}
