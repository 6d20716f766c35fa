package util

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * The font resource as a typeface, or null when it cannot be loaded.
 */
fun Context.getFontCompat(font: Int): Typeface? = ResourcesCompat.getFont(this, font)
