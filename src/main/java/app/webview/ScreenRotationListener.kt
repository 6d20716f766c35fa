/*
 * Maps raw orientation degrees to one of four rotation indexes and reports a new index only after
 * three consecutive readings agree. The last reported index, the pending candidate and its count
 * persist between sensor events.
 */
package app.webview

import android.content.Context
import android.view.OrientationEventListener

class ScreenRotationListener(
    private val context: Context,
    private val onRotationChanged: (rotation: Int) -> Unit
) : OrientationEventListener(context) {

    /**
     * Starts at -1, so the first settled reading is always reported, even when it is 0.
     */
    private var lastRotation = -1
    private var candidateRotation = -1
    private var stableCount = 0
    private val requiredStableCount = 3

    // A new rotation is reported only after it has been seen several times in a row.
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return

        // Bands: 60–120 gives 1, 150–210 gives 2, 240–300 gives 3. Everything else maps to 0,
        // including gap values such as 135 or 330.
        val currentRotation = when (orientation) {
            in 60..120 -> 1
            in 150..210 -> 2
            in 240..300 -> 3
            else -> 0
        }

        if (currentRotation != lastRotation) {
            if (candidateRotation != currentRotation) {
                candidateRotation = currentRotation
                stableCount = 1
            } else {
                stableCount++
                if (stableCount >= requiredStableCount) {
                    lastRotation = candidateRotation
                    onRotationChanged(candidateRotation)
                }
            }
        } else {
            // The reading matches the reported rotation again, so any partly counted candidate is
            // dropped.
            candidateRotation = -1
            stableCount = 0
        }
    }
}
