/*
 * Touch events feed two detectors: scale gestures go to ZoomScaleListener, while drags and flings
 * go to the anonymous listener. Every change is applied to the one matrix field and then copied
 * into imageMatrix, so zoom and pan build up in a single transform.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.OverScroller
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import app.ui.FlingRunnable
import app.ui.ZoomScaleListener

/**
 * Image that zooms with a pinch (ZoomScaleListener), pans with a drag and keeps moving after a
 * fling (FlingRunnable). The image is drawn through [matrix].
 */
class ZoomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * The image matrix. A field, so it does not stand in for View.getMatrix().
     */
    @JvmField
    val matrix = Matrix()
    /**
     * Buffer for Matrix.getValues; scaleTo reads the current X scale from it.
     */
    val matrixValues = FloatArray(9)
    /**
     * Updated by scaleTo only, not by scaleBy.
     */
    var currentScale = 1f
    val scroller = OverScroller(context)

    private val scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this))
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // GestureDetector gives distances as previous minus current position, so they are
                // negated to move the image with the finger: a 10 px drag right gives distanceX
                // -10 and a +10 translation.
                scrollImage(-distanceX, -distanceY)
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Stops any running fling so the new one starts from offset 0, bounded to one view
                // width and height in each direction.
                scroller.forceFinished(true)
                scroller.fling(
                    0, 0, velocityX.toInt(), velocityY.toInt(),
                    -width, width, -height, height
                )
                ViewCompat.postOnAnimation(this@ZoomImageView, FlingRunnable(this@ZoomImageView))
                return true
            }
        })

    init {
        // With MATRIX the view draws through imageMatrix; with other scale types it computes its
        // own transform.
        scaleType = ScaleType.MATRIX
    }

    fun scaleBy(factor: Float, focusX: Float, focusY: Float) {
        // postScale applies after the current transform, so the point at (focusX, focusY) stays
        // fixed on screen.
        matrix.postScale(factor, factor, focusX, focusY)
        imageMatrix = matrix
    }

    fun scaleTo(scale: Float, focusX: Float, focusY: Float) {
        matrix.getValues(matrixValues)
        // Divides the target by the current scale to get the step: at 2x, scaleTo(3f) posts a
        // factor of 1.5.
        scaleBy(scale / matrixValues[Matrix.MSCALE_X], focusX, focusY)
        currentScale = scale
    }

    fun scrollImage(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
        imageMatrix = matrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Always consumes the event, so later events of the gesture keep arriving even when
        // neither detector acts.
        return true
    }
}
