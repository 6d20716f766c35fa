package utils

import android.content.Context

/** Screen size conversions for the game pages, which size their iframe in dp. */
object DisplayUtils {
    /** Pixels to density-independent pixels, truncated: 700 px at density 2 gives 350. */
    fun pxToDp(px: Int, context: Context): Int = (px / context.resources.displayMetrics.density).toInt()
}
