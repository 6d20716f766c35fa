/*
 * Drives a fling on a zoom image view: each run reads the scroller's next position, scrolls the
 * image by the change since the last frame, and reposts itself until the scroller stops.
 */
package app.ui

import androidx.core.view.ViewCompat
import com.pririfen.ui.custom_view.ZoomImageView

class FlingRunnable(private val view: ZoomImageView) : Runnable {
    var currentX = 0f
    var currentY: Float = 0f

    override fun run() {
        val scroller = view.scroller
        if (scroller.isFinished) {
            return
        }
        if (scroller.computeScrollOffset()) {
            val newX = scroller.currX.toFloat()
            val newY = scroller.currY.toFloat()
            view.scrollImage(newX - currentX, newY - currentY)
            currentX = newX
            currentY = newY

            // Post On animation
            ViewCompat.postOnAnimation(view, this)
        }
    }
}
