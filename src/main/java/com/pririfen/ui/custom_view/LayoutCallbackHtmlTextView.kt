/*
 * Extends the HTML text view so that a layout pass that changes its bounds reports the new width
 * and height to an optional callback.
 */
package com.pririfen.ui.custom_view

import android.content.Context
import android.util.AttributeSet

class LayoutCallbackHtmlTextView(context: Context, attrs: AttributeSet?) : HtmlTextView(context, attrs) {

    var onLayoutChanged: ((width: Int, height: Int) -> Unit)? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        // Passes with unchanged bounds invoke nothing.
        if (changed) {
            onLayoutChanged?.invoke(width, height)
        }
    }
}
