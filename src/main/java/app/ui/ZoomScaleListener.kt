/*
 * Applies pinch gestures to a zoom image view's matrix. It refuses further zoom-in once the
 * horizontal scale exceeds 3 and snaps back to scale 1 when a gesture ends below it, copying the
 * matrix scale into currentScale first.
 */
package app.ui

import android.graphics.Matrix
import android.view.ScaleGestureDetector
import com.pririfen.ui.custom_view.ZoomImageView

// Zoom Scale Listener
class ZoomScaleListener(private val zoomImageView: ZoomImageView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // A NaN or infinite factor is dropped before it can reach the matrix.
        if (detector.scaleFactor.isNaN() || detector.scaleFactor.isInfinite()) {
            return false
        }
        zoomImageView.matrix.getValues(zoomImageView.matrixValues)
        // Zooming out is still allowed above 3. For example, a scale of 3.2 with a factor of 0.9
        // passes.
        if (zoomImageView.matrixValues[Matrix.MSCALE_X] > 3.0f
            && detector.scaleFactor > 1.0f
        ) {
            return false
        }


        zoomImageView.matrix.getValues(zoomImageView.matrixValues)
        zoomImageView.currentScale = zoomImageView.matrixValues[Matrix.MSCALE_X]
        zoomImageView.scaleBy(detector.scaleFactor, detector.focusX, detector.focusY)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
        zoomImageView.matrix.getValues(zoomImageView.matrixValues)
        zoomImageView.currentScale = zoomImageView.matrixValues[Matrix.MSCALE_X]
        zoomImageView.matrix.getValues(zoomImageView.matrixValues)
        if (zoomImageView.matrixValues[Matrix.MSCALE_X] < 1.0f) {
            zoomImageView.scaleTo(1.0f, detector.focusX, detector.focusY)
        }
    }
}
