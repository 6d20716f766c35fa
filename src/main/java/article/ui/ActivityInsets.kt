/*
 * Extension functions that measure, in pixels, the navigation bar and status bar heights for an
 * activity, which FullscreenChromeClient uses as padding.
 */
package article.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowManager

fun Activity.getNavigationBarHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // On Android 11 and later, the height is the bottom navigation-bar inset of the current window
    // metrics.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return windowManager.currentWindowMetrics.windowInsets.getInsets(
            WindowInsets.Type.navigationBars()
        ).bottom
    }

    val hasMenuKey: Boolean = ViewConfiguration.get(this).hasPermanentMenuKey()

    // On older versions, the platform navigation_bar_height dimension is used. getIdentifier
    // returns 0 when that dimension is absent, and both that case and a permanent menu key give 0.
    val id: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if ((id > 0) && !hasMenuKey) resources.getDimensionPixelSize(id) else 0
}

fun Activity.getStatusBarHeight(): Int {
    val rectangle = Rect()
    val window = window

    // The top edge of the visible display frame is taken as the status bar height.
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
}
