package yd

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.pririfen.settings.model.TextSize

/**
 * The media player popup helper of a fragment's view, as BaseFragment uses it: it follows the
 * text size setting and is dismissed when the fragment pauses. Nothing in the tree shows it.
 */
class MediaPlayerHelper private constructor(val fragment: Fragment, val view: View) {

    private var popup: PopupWindow? = null
    var textSize: TextSize? = null
        private set

    fun setTextSize(size: TextSize) {
        textSize = size
    }

    fun isShowing(): Boolean = popup?.isShowing == true

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        fun create(fragment: Fragment, view: View): MediaPlayerHelper = MediaPlayerHelper(fragment, view)
    }
}
