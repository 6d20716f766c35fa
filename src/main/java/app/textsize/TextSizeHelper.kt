package app.textsize

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ResourceIds
import com.pririfen.settings.model.TextSize

/**
 * Scales text views to the chosen [TextSize]. A view's size from its layout is kept under the
 * TAG_TEXT_SIZE tag the first time, and every later size is worked out from it, so applying sizes
 * again and again does not compound. A view group (such as the time info row) has each text view
 * inside it scaled. A null size leaves the views as they are.
 */
object TextSizeHelper {

    /** applyTextSize under the name the listing screens call. */
    fun apply(textSize: TextSize?, vararg views: View?) = applyTextSize(textSize, *views)

    fun applyTextSize(textSize: TextSize?, vararg views: View?) {
        textSize ?: return
        views.forEach { scale(textSize, it) }
    }

    private fun scale(textSize: TextSize, view: View?) {
        when (view) {
            is TextView -> {
                val baseSize = view.getTag(ResourceIds.TAG_TEXT_SIZE) as? Float
                    ?: view.textSize.also { view.setTag(ResourceIds.TAG_TEXT_SIZE, it) }
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    baseSize * textSize.fontSize / TextSize.DEFAULT.fontSize
                )
            }
            is ViewGroup -> for (i in 0 until view.childCount) scale(textSize, view.getChildAt(i))
        }
    }
}
