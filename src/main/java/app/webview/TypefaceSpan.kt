/*
 * A text span that applies a font resource, loaded by ID, both when drawing and when measuring, so
 * the measured widths match the drawn glyphs.
 */
package app.webview

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat

open class TypefaceSpan(val context: Context, val fontId: Int) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    /**
     * Reloads the font on every call; when ResourcesCompat returns null, the paint keeps its
     * current typeface.
     */
    fun applyTypeface(paint: Paint) {
        ResourcesCompat.getFont(context, fontId)
            ?.let {
                paint.typeface = it
            }
    }
}
