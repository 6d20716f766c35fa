/*
 * Builder gathers a layout and a cancelable flag, and build inflates the layout into a popup
 * holder. show wraps a content view in a non-focusable PopupWindow placed at the anchor, and
 * dismiss closes the window kept from the last show.
 */
package app.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The error panel BaseFragment.showError puts over an anchor view: a popup of the given layout,
 * the anchor's size, shown over the anchor.
 */
class ErrorPopup private constructor(
    private val anchor: View,
    private val contentView: View?,
    private val cancelable: Boolean
) {
    private var popup: PopupWindow? = null

    fun getContentView(): View? = contentView

    fun show(content: View) {
        // An anchor that has not been laid out yet has a width or height of 0, so that side falls
        // back to MATCH_PARENT; for example, a 720 by 0 anchor gives a popup 720 px wide and
        // MATCH_PARENT tall.
        val window = PopupWindow(
            content,
            if (anchor.width > 0) anchor.width else ViewGroup.LayoutParams.MATCH_PARENT,
            if (anchor.height > 0) anchor.height else ViewGroup.LayoutParams.MATCH_PARENT,
            false
        )
        window.isOutsideTouchable = cancelable
        popup = window
        // With NO_GRAVITY, the x and y offsets are the anchor's top-left corner in its window, so
        // the popup covers the anchor.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorX(), anchorY())
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    private fun anchorX(): Int = IntArray(2).also { anchor.getLocationInWindow(it) }[0]

    private fun anchorY(): Int = IntArray(2).also { anchor.getLocationInWindow(it) }[1]

    class Builder(private val anchor: View) {
        private var layoutRes: Int = 0
        private var cancelable: Boolean = true

        fun setLayout(layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        // Null when no layout was given.
        fun build(): ErrorPopup? {
            if (layoutRes == 0) return null
            val content = LayoutInflater.from(anchor.context).inflate(layoutRes, null, false)
            return ErrorPopup(anchor, content, cancelable)
        }
    }
}
