package app.webview

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades the view out and in again without end (the "live" flag's blink).
 */
fun View.startBlink() {
    startAnimation(AlphaAnimation(1f, 0f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}
