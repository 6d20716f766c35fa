package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A custom [LinearLayout] that notifies when its layout changes.
 *
 * The [onLayoutChanged] callback is triggered with the current width and height
 * whenever a layout pass reports a change.
 */
class LayoutCallbackLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Callback invoked when the layout changes.
     *
     * @param width The new width of the view.
     * @param height The new height of the view.
     */
    var onLayoutChanged: ((width: Int, height: Int) -> Unit)? = null

    /**
     * Size comes from the new bounds. A move without a resize also counts as a change.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // Not called on layout passes that report no change.
        if (changed) onLayoutChanged?.invoke(width, height)
    }
}
