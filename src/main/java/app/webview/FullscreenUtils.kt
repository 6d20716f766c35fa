package app.webview

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

// What the fullscreen web video of the article screen uses: the device's rotation and the
// system bars.

/**
 * Reports the device's rotation as the activity orientation that matches it (portrait,
 * landscape or their reverses); unknown rotations (device flat) are not reported.
 */
class ScreenOrientationListener(
    context: Context,
    private val onOrientation: (Int) -> Unit,
) : OrientationEventListener(context) {
    override fun onOrientationChanged(degrees: Int) {
        if (degrees == ORIENTATION_UNKNOWN) return
        onOrientation(
            when (degrees) {
                in 45 until 135 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                in 135 until 225 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                in 225 until 315 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        )
    }
}

fun Activity.setOrientation(orientation: Int) {
    requestedOrientation = orientation
}

fun Activity.hideSystemBars() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

fun Activity.showSystemBars() {
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}
